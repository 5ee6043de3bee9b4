/*
 * Declares the HTTP endpoints the app calls through Retrofit; ApplicationModule turns it into an
 * implementation bound to the shared Retrofit's base URL. Each method returns an RxJava Observable
 * that runs the request when subscribed and emits the parsed model. GET methods take no parameters
 * and differ only in fixed paths, while POST methods send form-encoded fields.
 */
package driving.quiz.app.com.drivingquiz.Network;

import driving.quiz.app.com.drivingquiz.Models.BuyAppModel;
import driving.quiz.app.com.drivingquiz.Models.GetBlogModel;
import driving.quiz.app.com.drivingquiz.Models.GetGalleryModel;
import driving.quiz.app.com.drivingquiz.Models.GetQuizModel;
import driving.quiz.app.com.drivingquiz.Models.LoginModel;
import driving.quiz.app.com.drivingquiz.Models.SmSModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface RetrofitApiInterface {

    /**
     * The trailing path segment is fixed in each method, so pages 1, 2 and 3 are three separate
     * methods rather than one endpoint with a parameter.
     */
    @GET("blog/posts/all/1")
    Observable<GetBlogModel> getAllBlogs1();
    @GET("blog/posts/all/2")
    Observable<GetBlogModel> getAllBlogs2();
    @GET("blog/posts/all/3")
    Observable<GetBlogModel> getAllBlogs3();
    @GET("blog/posts/free/1")
    Observable<GetBlogModel> getFreeBlogs1();
    @GET("blog/posts/free/2")
    Observable<GetBlogModel> getFreeBlogs2();
    @GET("blog/posts/free/3")
    Observable<GetBlogModel> getFreeBlogs3();

    @GET("gallery/albums/all/1")
    Observable<GetGalleryModel> getAllGallery();
    @GET("gallery/albums/free/1")
    Observable<GetGalleryModel> getFreeGallery();

    @GET("tests/tests/all/1")
    Observable<GetQuizModel> getAllTests();
    @GET("tests/tests/free/1")
    Observable<GetQuizModel> getFreeTests();

    @FormUrlEncoded
    @POST("auth/login")
    Observable<LoginModel> PostMoile(@Field("mobile")String PhoneNumber, @Field("reagent")String number);

    @FormUrlEncoded
    @POST("auth/otp/verify")
    Observable<SmSModel> PostSmS(@Field("mobile")String PhoneNumber, @Field("otp")int Code);

    @FormUrlEncoded
    @POST("payment/get/url")
    Observable<BuyAppModel> BuyApp(@Field("amount")int Amount);


    @FormUrlEncoded
    @POST("payment/receive/non/free/success")
    Observable<BuyAppModel> AfterBuy(@Field("amount")int Amount);



}
