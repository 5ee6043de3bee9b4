/*
 * Custom Dagger scope marking bindings kept once per ApplicationComponent instance.
 */
package driving.quiz.app.com.drivingquiz.Network;

import javax.inject.Scope;

@Scope
public @interface RetrofitScope {
}
