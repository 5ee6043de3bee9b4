/*
 * Empty model class with no fields or methods, so instances carry no data.
 */
package driving.quiz.app.com.drivingquiz.Models;

public class History {
}
