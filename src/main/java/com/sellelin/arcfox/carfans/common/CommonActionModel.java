/*
 * Implements ICommonActionModel over a Retrofit CommonServiceApi proxy, which the constructor
 * builds through ServiceCreator for Module.BASE. Most methods follow one pattern: call the API,
 * enqueue it with a RetrofitCallBack that is also given the caller's callback, and forward the
 * parsed ResponseBean to callback.onSuccess. A few methods first pack their arguments into a map
 * with Params, and some API calls take the arguments in a different order than the interface
 * method. downloadImage is the exception. It borrows only the request from the proxy, runs it on
 * its own OkHttpClient, writes the body to a file, and posts every outcome to the main thread
 * through a Handler.
 */
package com.sellelin.arcfox.carfans.common;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.FileIOUtils;
import com.sellelin.arcfox.base.Module;
import com.sellelin.arcfox.base.ResponseBean;
import com.sellelin.arcfox.bean.AdvertisingBean;
import com.sellelin.arcfox.bean.CommentBean;
import com.sellelin.arcfox.bean.ProtocolBean;
import com.sellelin.arcfox.bean.SysStaBean;
import com.sellelin.arcfox.bean.UserInfoBean;
import com.sellelin.arcfox.utils.Params;
import com.sellelin.arcfox.utils.ServiceCreator;
import com.lanvevik.appframework.base.model.IModelCallback;
import com.lanvevik.bxbe.common.RetrofitCallBack;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 公共操作model
 */
public class CommonActionModel implements ICommonActionModel {

    /**
     * Created once in the constructor, so every method of this instance uses the same proxy.
     */
    private CommonServiceApi commonServiceApi;

    public CommonActionModel() {
        commonServiceApi = ServiceCreator.of(Module.BASE).create(CommonServiceApi.class);

    }

    /**
     * @param params 发表评论
     */
    @Override
    public void sendComment(Map<String, String> params, IModelCallback<ResponseBean<String>> callback) {
        // The map is passed through unchanged. Only the success path is overridden here; the
        // callback handed to RetrofitCallBack's constructor is the same one called on success.
        commonServiceApi.sendComment(params).enqueue(new RetrofitCallBack<ResponseBean<String>>(callback) {
            @Override
            protected void onSuccess(Call<ResponseBean<String>> call, ResponseBean<String> response) {
                callback.onSuccess(response);
            }
        });
    }

    /**
     * 添加关注
     *
     * @param userid      用户id
     * @param objectid    被关注的对象id
     * @param commenttype 关注类型
     * @param usertype    用户类型
     * @param callback
     */
    @Override
    public void addAttention(String userid, String objectid, String commenttype, String usertype, IModelCallback<ResponseBean<String>> callback) {
        // Arguments reach the API in the same order they arrive. How userid and objectid are
        // filled is decided by the caller.
        commonServiceApi.addAttention(userid, objectid, commenttype, usertype).enqueue(new RetrofitCallBack<ResponseBean<String>>(callback) {
            @Override
            protected void onSuccess(Call<ResponseBean<String>> call, ResponseBean<String> response) {
                callback.onSuccess(response);
            }
        });
    }

    /**
     * 取消关注
     *
     * @param userid      用户id
     * @param objectid    取消关注对象的id
     * @param commenttype 关注类型
     * @param usertype    用户类型
     * @param callback
     */
    @Override
    public void cancelAttention(String userid, String objectid, String commenttype, String usertype, IModelCallback<ResponseBean<String>> callback) {
        // Mirror of addAttention with the same four arguments in the same order, sent to the
        // cancel endpoint.
        commonServiceApi.cancelAttention(userid, objectid, commenttype, usertype).enqueue(new RetrofitCallBack<ResponseBean<String>>(callback) {
            @Override
            protected void onSuccess(Call<ResponseBean<String>> call, ResponseBean<String> response) {
                callback.onSuccess(response);
            }
        });
    }

    /**
     * 点赞
     *
     * @param userid            用户id
     * @param commentType       评论类型
     * @param consultid         新闻\活动\文章...的id
     * @param commentThumbsUpId
     * @param usertype          用户类型
     * @param callback
     */
    @Override
    public void thumbsUp(String userid, String commentType, String consultid, String commentThumbsUpId,
                         String usertype, IModelCallback<ResponseBean<String>> callback) {
        // Arguments are forwarded in the interface's order: user, type, content id, thumbs-up id,
        // user type.
        commonServiceApi.thumbsUp(userid, commentType, consultid, commentThumbsUpId, usertype).enqueue(new RetrofitCallBack<ResponseBean<String>>(callback) {
            @Override
            protected void onSuccess(Call<ResponseBean<String>> call, ResponseBean<String> response) {
                callback.onSuccess(response);
            }
        });
    }

    /**
     * 取消点赞
     *
     * @param userid            用户id
     * @param commentType       评论类型
     * @param consultid         新闻\活动\文章...的id
     * @param commentThumbsUpId
     * @param usertype          用户类型
     * @param callback
     */
    @Override
    public void cancelThumbsUp(String userid, String commentType, String consultid, String commentThumbsUpId,
                               String usertype, IModelCallback<ResponseBean<String>> callback) {
        // Same argument order as thumbsUp, sent to the cancel endpoint.
        commonServiceApi.cancelThumbsUp(userid, commentType, consultid, commentThumbsUpId, usertype).enqueue(new RetrofitCallBack<ResponseBean<String>>(callback) {
            @Override
            protected void onSuccess(Call<ResponseBean<String>> call, ResponseBean<String> response) {
                callback.onSuccess(response);
            }
        });
    }

    /**
     * 点赞某一条评论
     *
     * @param userid            用户id
     * @param commentType       评论类型
     * @param consultid         新闻\活动\文章...的id
     * @param commentThumbsUpId
     * @param commentid         评论的id
     * @param commentRepliertype usertype  被赞人类型
     * @param callback
     */
    @Override
    public void commentThumbsUp(String userid, String commentType, String consultid, String commentThumbsUpId,
                                String commentRepliertype, String commentid, IModelCallback<ResponseBean<String>> callback) {
        // The order differs from the interface. Called with (u, t, c, "0", "1", "99"), the API
        // receives (u, t, c, "99", "0", "1"), so commentid comes before commentThumbsUpId and
        // commentRepliertype.
        commonServiceApi.commentThumbsUp(userid, commentType, consultid, commentid, commentThumbsUpId, commentRepliertype).enqueue(new RetrofitCallBack<ResponseBean<String>>(callback) {
            @Override
            protected void onSuccess(Call<ResponseBean<String>> call, ResponseBean<String> response) {
                callback.onSuccess(response);
            }
        });
    }

    /**
     * 取消点赞某一条评论
     *
     * @param userid            用户id
     * @param commentType       评论类型
     * @param consultid         新闻\活动\文章...的id
     * @param commentThumbsUpId
     * @param commentRepliertype
     * @param commentid         评论的id
     * @param callback
     */
    @Override
    public void cancelCommentThumbsUp(String userid, String commentType, String consultid, String commentThumbsUpId,
                                      String commentRepliertype, String commentid, IModelCallback<ResponseBean<String>> callback) {
        // Same reordering as commentThumbsUp: commentid moves ahead of commentThumbsUpId and
        // commentRepliertype in the API call.
        commonServiceApi.cancelCommentThumbsUp(userid, commentType, consultid, commentid, commentThumbsUpId, commentRepliertype).enqueue(new RetrofitCallBack<ResponseBean<String>>(callback) {
            @Override
            protected void onSuccess(Call<ResponseBean<String>> call, ResponseBean<String> response) {
                callback.onSuccess(response);
            }
        });
    }

    /**
     * 评论列表
     *
     * @param userid      登陆用户id
     * @param commenttype 评论类型
     * @param commentid   车的id或者活动的id
     * @param usertype    操作用户类型
     * @param page
     * @param pagesize
     * @param pagesort
     */
    @Override
    public void commentList(String userid, String commenttype, String commentid, String usertype, String grandid,
                            String page, String pagesize, String pagesort, IModelCallback<ResponseBean<List<CommentBean>>> callback) {
        // grandid, the fifth interface argument, is passed fourth, ahead of usertype. Called with
        // (u, t, id, "2", "g", ...), the API receives (u, t, id, "g", "2", ...).
        commonServiceApi.commentList(userid, commenttype, commentid, grandid, usertype, page, pagesize, pagesort)
                .enqueue(new RetrofitCallBack<ResponseBean<List<CommentBean>>>(callback) {
                    @Override
                    protected void onSuccess(Call<ResponseBean<List<CommentBean>>> call, ResponseBean<List<CommentBean>> response) {
                        callback.onSuccess(response);
                    }
                });
    }

    /**
     * @param userid      登录用户id
     * @param commenttype 评论类型
     * @param consultid   评论内容id
     * @param commentid   评论id
     * @param callback
     */
    @Override
    public void deleteComment(String userid, String commenttype, String consultid, String commentid, String commentreplierid, String commentheading, IModelCallback<ResponseBean<String>> callback) {
        // The six arguments are sent as a single map under the server's lowercase keys.
        // commentreplierid and commentheading appear in the map even though the Javadoc does not
        // describe them.
        Map<String, String> params = Params.params().addParams("userid", userid).addParams("commenttype", commenttype).addParams("consultid", consultid)
                .addParams("commentid", commentid).addParams("commentreplierid", commentreplierid)
                .addParams("commentheading", commentheading).generate();
        commonServiceApi.deleteComment(params).enqueue(new RetrofitCallBack<ResponseBean<String>>(callback) {
            @Override
            protected void onSuccess(Call<ResponseBean<String>> call, ResponseBean<String> response) {
                callback.onSuccess(response);
            }
        });
    }

    /**
     * 跳二级评论列表
     *
     * @param commentid   一级评论id
     * @param commenttype 评论类型
     * @param consultid   文章、活动、驾驶员的id
     */
    @Override
    public void childComment(String commentid, String commenttype, String consultid, IModelCallback<ResponseBean<List<CommentBean>>> callback) {
        // Fetches the second-level replies of one top-level comment. The three ids are forwarded
        // in the order given.
        commonServiceApi.childComment(commentid, commenttype, consultid).enqueue(new RetrofitCallBack<ResponseBean<List<CommentBean>>>(callback) {
            @Override
            protected void onSuccess(Call<ResponseBean<List<CommentBean>>> call, ResponseBean<List<CommentBean>> response) {
                callback.onSuccess(response);
            }
        });
    }

    /**
     * @param userid       用户id
     * @param usertype     用户类型
     * @param useridentity 车友状态
     * @param userrecommend 是否推荐榜
     * @param usershutup    用户禁言
     * @param usernick      昵称
     */
    @Override
    public void getUserInfo(String userid, String usertype, String useridentity, String userrecommend,
                            String userisv, String usershutup, String usernick, IModelCallback<ResponseBean<List<UserInfoBean>>> callback) {
        // All seven filters, including userisv, which the Javadoc does not list, go into one map
        // that is sent as the request.
        Map<String, String> params = Params.params().addParams("userid", userid).addParams("usertype", usertype)
                .addParams("useridentity", useridentity).addParams("userrecommend", userrecommend)
                .addParams("userisv", userisv)
                .addParams("usershutup", usershutup).addParams("usernick", usernick).generate();
        commonServiceApi.getUserInfo(params).enqueue(new RetrofitCallBack<ResponseBean<List<UserInfoBean>>>(callback) {
            @Override
            protected void onSuccess(Call<ResponseBean<List<UserInfoBean>>> call, ResponseBean<List<UserInfoBean>> response) {
                callback.onSuccess(response);
            }
        });
    }

    @Override
    public void getUserDetail(String userid, String usertype, String commenttype, IModelCallback<ResponseBean<List<UserInfoBean>>> callback) {
        // Forwards the three arguments directly, with no map, unlike getUserInfo.
        commonServiceApi.getUserDetail(userid, usertype, commenttype).enqueue(new RetrofitCallBack<ResponseBean<List<UserInfoBean>>>(callback) {
            @Override
            protected void onSuccess(Call<ResponseBean<List<UserInfoBean>>> call, ResponseBean<List<UserInfoBean>> response) {
                callback.onSuccess(response);
            }
        });
    }

    /**
     * @param imageUrl 图片路径
     * @param target   保存到文件的路径
     * @param callback 回调
     */
    @Override
    public void downloadImage(String imageUrl, File target, IModelCallback<ResponseBody> callback) {

        // A fresh client is built for every download, with 60-second connect, read and write
        // timeouts. It is separate from the client behind the Retrofit proxy, so none of that
        // client's settings apply.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
        // The Retrofit Call is never enqueued or executed. It serves only to build the request URL
        // and method from the API definition.
        Call call = commonServiceApi.downloadImage(imageUrl);
        // Headers.of on an empty map replaces every header copied from the Retrofit request with
        // none.
        Request request = call.request().newBuilder()
                .headers(Headers.of(new HashMap<>()))
                .build();
        // OkHttp calls back on a background thread. Each outcome below is therefore posted to the
        // main looper, so callers can update UI state directly.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {

                // The exception message fills both the code and the message argument.
                new Handler(Looper.getMainLooper()).post(() -> callback.onFailure(e.getMessage(), e.getMessage()));

            }

            @Override
            public void onResponse(okhttp3.Call call, Response response) throws IOException {
                // isSuccessful covers status codes 200 to 299. Any other status takes the else
                // branch.
                if (response.isSuccessful()) {
                    // The body stream is read to the end on the OkHttp thread before anything is
                    // posted. onSuccess receives null because the body has already been consumed
                    // into the file.
                    InputStream is = response.body().byteStream();
                    // The file is fully written before success is posted. A failed write posts a
                    // failure instead.
                    if (!FileIOUtils.writeFileFromIS(target, is)) {
                        new Handler(Looper.getMainLooper()).post(() -> callback.onFailure("write file failed", "write file failed"));
                        return;
                    }
                    new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(null));
                } else {
                    // message() is the HTTP status text held on the Response object, so it can
                    // still be read after close().
                    response.close();
                    new Handler(Looper.getMainLooper()).post(()->callback.onFailure(response.message(), response.message()));
                }
            }
        });

    }

    @Override
    public void getChatRoomid(String consultid, String userid, IModelCallback<ResponseBean<String>> callback) {
        // Sends the content id and user id, and hands back the String payload of the ResponseBean
        // unchanged.
        commonServiceApi.getChatRoomid(consultid, userid).enqueue(new RetrofitCallBack<ResponseBean<String>>(callback) {
            @Override
            protected void onSuccess(Call<ResponseBean<String>> call, ResponseBean<String> response) {
                callback.onSuccess(response);
            }
        });
    }

    @Override
    public void getProtocol(String userprotocoltype, IModelCallback<ResponseBean<List<ProtocolBean>>> callback) {
        // Passes the protocol type through and returns the list of ProtocolBean as the server
        // sends it.
        commonServiceApi.getProtocol(userprotocoltype).enqueue(new RetrofitCallBack<ResponseBean<List<ProtocolBean>>>(callback) {
            @Override
            protected void onSuccess(Call<ResponseBean<List<ProtocolBean>>> call, ResponseBean<List<ProtocolBean>> response) {
                callback.onSuccess(response);
            }
        });
    }

    @Override
    public void updateUser(Map<String, String> params, IModelCallback<ResponseBean<String>> callback) {
        // Same pass-through pattern as sendComment: the prepared map goes out unchanged.
        commonServiceApi.updateUser(params).enqueue(new RetrofitCallBack<ResponseBean<String>>(callback) {
            @Override
            protected void onSuccess(Call<ResponseBean<String>> call, ResponseBean<String> response) {
                callback.onSuccess(response);
            }
        });

    }

    @Override
    public void getAdvertising(String position, String type, IModelCallback<ResponseBean<List<AdvertisingBean>>> callback) {
        // Both filters are forwarded as given, and the AdvertisingBean list is returned without
        // changes.
        commonServiceApi.getAdvertising(position, type).enqueue(new RetrofitCallBack<ResponseBean<List<AdvertisingBean>>>(callback) {
            @Override
            protected void onSuccess(Call<ResponseBean<List<AdvertisingBean>>> call, ResponseBean<List<AdvertisingBean>> response) {
                callback.onSuccess(response);
            }
        });
    }

    @Override
    public void getSysSta(String systype, IModelCallback<ResponseBean<List<SysStaBean>>> callback) {
        // One filter in, a list of SysStaBean out, forwarded as is.
        commonServiceApi.getSysSta(systype).enqueue(new RetrofitCallBack<ResponseBean<List<SysStaBean>>>(callback) {
            @Override
            protected void onSuccess(Call<ResponseBean<List<SysStaBean>>> call, ResponseBean<List<SysStaBean>> response) {
                callback.onSuccess(response);
            }
        });
    }

    @Override
    public void userSign(String usersgid, String usersgtype, IModelCallback<ResponseBean<Integer>> callback) {
        // The result is a ResponseBean of Integer. Its number is passed to the caller without
        // being interpreted here.
        commonServiceApi.userSign(usersgid, usersgtype).enqueue(new RetrofitCallBack<ResponseBean<Integer>>(callback) {
            @Override
            protected void onSuccess(Call<ResponseBean<Integer>> call, ResponseBean<Integer> response) {
                callback.onSuccess(response);
            }
        });
    }

    @Override
    public void getUserSignStatus(String usersgid, String usersgtype, IModelCallback<ResponseBean<Integer>> callback) {
        // Takes the same two arguments as userSign and returns an Integer result in the same way,
        // from a separate endpoint.
        commonServiceApi.getUserSignStatus(usersgid, usersgtype).enqueue(new RetrofitCallBack<ResponseBean<Integer>>(callback) {
            @Override
            protected void onSuccess(Call<ResponseBean<Integer>> call, ResponseBean<Integer> response) {
                callback.onSuccess(response);
            }
        });
    }

}
