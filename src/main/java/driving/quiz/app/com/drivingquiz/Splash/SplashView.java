/*
 * Declares the callbacks SplashPresenter drives: a wait pair around each request, one error hook,
 * and one delivery method per endpoint, with results and errors arriving on the Android main
 * thread.
 */
package driving.quiz.app.com.drivingquiz.Splash;

import driving.quiz.app.com.drivingquiz.Models.BuyAppModel;
import driving.quiz.app.com.drivingquiz.Models.GetBlogModel;
import driving.quiz.app.com.drivingquiz.Models.GetGalleryModel;
import driving.quiz.app.com.drivingquiz.Models.GetQuizModel;

public interface SplashView {

    void showWait();
    void removeWait();
    /**
     * Receives Throwable.getMessage() from any failed request, which may be null.
     */
    void onFailure(String appErrorMessage);
    void GetFreeTests(GetQuizModel freeTestsModel);
    void GetAllTests(GetQuizModel allTestsModel);
    void GetFreeBlogs1(GetBlogModel freeBlogsModel);
    void GetFreeBlogs2(GetBlogModel freeBlogs2Model);
    void GetFreeBlogs3(GetBlogModel freeBlogs3Model);
    void GetAllBlogs1(GetBlogModel allBlogs1Model);
    void GetAllBlogs2(GetBlogModel allBlogs2model);
    void GetAllBlogs3(GetBlogModel allBlogs3model);
    void GetFreeGallery(GetGalleryModel freeGalleryModel);
    void GetAllGallery(GetGalleryModel allGalleryModel);
    void AfterBuy(BuyAppModel buyAppModel);

}
