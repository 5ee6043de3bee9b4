/*
 * Fetches quiz tests, blog lists, gallery data and a purchase result from the Retrofit API and
 * passes each outcome to a SplashView. Every public method follows one pattern: call showWait,
 * subscribe to one RxJava Observable from RetrofitApiInterface with the request on the io
 * scheduler and results observed on the Android main thread, then on onNext call removeWait and
 * the matching SplashView method, or on onError call removeWait and onFailure with the error
 * message. The presenter holds only the two injected references and keeps no subscription, so its
 * calls are independent and may overlap.
 */
package driving.quiz.app.com.drivingquiz.Splash;

import driving.quiz.app.com.drivingquiz.Models.BuyAppModel;
import driving.quiz.app.com.drivingquiz.Models.GetBlogModel;
import driving.quiz.app.com.drivingquiz.Models.GetGalleryModel;
import driving.quiz.app.com.drivingquiz.Models.GetQuizModel;
import driving.quiz.app.com.drivingquiz.Network.RetrofitApiInterface;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SplashPresenter {
    /**
     * Source of the Observables; each public method subscribes to exactly one of its endpoints.
     */
    private final RetrofitApiInterface retrofitApiInterface;
    /**
     * Receives every callback; results and errors arrive on the main thread because of observeOn,
     * so implementations may touch views directly.
     */
    private final SplashView splashView;

    /**
     * Both collaborators come from the caller; the presenter never creates or replaces them.
     */
    public SplashPresenter(RetrofitApiInterface retrofitApiInterface, SplashView splashView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.splashView = splashView;
    }


    /**
     * Example of the shared flow: showWait runs at once on the calling thread, getFreeTests is
     * subscribed on an io thread, and when a GetQuizModel arrives the main thread runs removeWait
     * and then splashView.GetFreeTests with it.
     */
    public void GetFreeTests() {
        splashView.showWait();
        // subscribeOn decides where the request is made regardless of its place in the chain,
        // while observeOn moves each emission to the main thread, so this order works the same as
        // the reverse.
        retrofitApiInterface.getFreeTests()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<GetQuizModel>() {
                    // The Disposable is not stored, so nothing in this class can cancel the
                    // request.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GetQuizModel getQuizModel) {

                        // removeWait precedes delivery so the wait indicator is gone before the
                        // view reacts to the data.
                        splashView.removeWait();
                        splashView.GetFreeTests(getQuizModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // e.getMessage() can be null for exceptions created without a message, so
                        // onFailure may receive null.
                        splashView.removeWait();
                        splashView.onFailure(e.getMessage());
                    }

                    // Nothing happens on completion; removeWait is called only from onNext and
                    // onError, so a stream that finishes without an item leaves the wait shown.
                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Same shape as GetFreeTests but against getAllTests; both deliver a GetQuizModel, told apart
     * only by which view method receives it.
     */
    public void GetAllTests() {
        // Each call shows its own wait and removes it once; there is no counter, so when several
        // requests overlap the first to answer triggers removeWait while the rest are still
        // loading.
        splashView.showWait();
        retrofitApiInterface.getAllTests()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<GetQuizModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GetQuizModel getQuizModel) {

                        splashView.removeWait();
                        splashView.GetAllTests(getQuizModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        splashView.removeWait();
                        splashView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    /**
     * Same flow, delivered to GetFreeBlogs1.
     */
    public void GetFreeBlogs1() {
        // Blog requests carry GetBlogModel; the three free blog methods differ only in the
        // endpoint called and the view method fed.
        splashView.showWait();
        retrofitApiInterface.getFreeBlogs1()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<GetBlogModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GetBlogModel getBlogModel) {

                        splashView.removeWait();
                        splashView.GetFreeBlogs1(getBlogModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        splashView.removeWait();
                        splashView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Errors go through onFailure exactly as in every other method, so the view cannot tell from
     * the callback which request failed.
     */
    public void GetFreeBlogs2() {
        splashView.showWait();
        retrofitApiInterface.getFreeBlogs2()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<GetBlogModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GetBlogModel getBlogModel) {

                        splashView.removeWait();
                        splashView.GetFreeBlogs2(getBlogModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        splashView.removeWait();
                        splashView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Independent of GetFreeBlogs1 and GetFreeBlogs2, so a caller may start all three without
     * waiting, and their results can arrive in any order.
     */
    public void GetFreeBlogs3() {
        splashView.showWait();
        retrofitApiInterface.getFreeBlogs3()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<GetBlogModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GetBlogModel getBlogModel) {

                        splashView.removeWait();
                        splashView.GetFreeBlogs3(getBlogModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        splashView.removeWait();
                        splashView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Same flow, delivered to GetAllBlogs1.
     */
    public void GetAllBlogs1() {
        splashView.showWait();
        retrofitApiInterface.getAllBlogs1()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<GetBlogModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // A Retrofit body Observable emits one response and then completes, so this
                    // onNext runs at most once per call.
                    @Override
                    public void onNext(GetBlogModel getBlogModel) {

                        splashView.removeWait();
                        splashView.GetAllBlogs1(getBlogModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        splashView.removeWait();
                        splashView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    /**
     * Same flow, delivered to GetAllBlogs2.
     */
    public void GetAllBlogs2() {
        // Like every method here, this returns right after subscribing; the result reaches the
        // view later through a callback.
        splashView.showWait();
        retrofitApiInterface.getAllBlogs2()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<GetBlogModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GetBlogModel getBlogModel) {

                        splashView.removeWait();
                        splashView.GetAllBlogs2(getBlogModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        splashView.removeWait();
                        splashView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
    /**
     * Same flow, delivered to GetAllBlogs3.
     */
    public void GetAllBlogs3() {
        splashView.showWait();
        retrofitApiInterface.getAllBlogs3()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<GetBlogModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GetBlogModel getBlogModel) {

                        splashView.removeWait();
                        splashView.GetAllBlogs3(getBlogModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        splashView.removeWait();
                        splashView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    /**
     * Gallery requests deliver GetGalleryModel; the free and all variants differ only in calling
     * getFreeGallery or getAllGallery and the view method they feed.
     */
    public void GetFreeGallery() {
        splashView.showWait();
        retrofitApiInterface.getFreeGallery()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<GetGalleryModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GetGalleryModel getGalleryModel) {

                        splashView.removeWait();
                        splashView.GetFreeGallery(getGalleryModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        splashView.removeWait();
                        splashView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    /**
     * Shares the wait and failure handling of GetFreeGallery, so an overlapping free and all
     * gallery load each call showWait and removeWait once.
     */
    public void GetAllGallery() {
        splashView.showWait();
        retrofitApiInterface.getAllGallery()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<GetGalleryModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GetGalleryModel getGalleryModel) {

                        splashView.removeWait();
                        splashView.GetAllGallery(getGalleryModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        splashView.removeWait();
                        splashView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Purchase follow-up using the same wait and error handling, but delivering a BuyAppModel to
     * splashView.AfterBuy.
     */
    public void AfterBuy() {
        splashView.showWait();
        // The argument is the fixed value 8000 on every call; the method takes no input that could
        // change it.
        retrofitApiInterface.AfterBuy(8000)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BuyAppModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BuyAppModel buyAppModel) {

                        splashView.removeWait();
                        splashView.AfterBuy(buyAppModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        splashView.removeWait();
                        splashView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
