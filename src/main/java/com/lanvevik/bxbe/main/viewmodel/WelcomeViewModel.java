/*
 * Fetches launcher-page media and an advertisement from the server. It downloads each file into an
 * app-private directory and records the result in shared preferences for later launches. The
 * constructor prepares FileDownloader and points its default save root at that directory, and both
 * request methods build their save paths from that root. Each request uses only the first item of
 * the server list and writes preferences only when the download completes. The static getters
 * therefore return what an earlier finished download stored, or their defaults.
 */
package com.lanvevik.bxbe.main.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import com.sellelin.arcfox.base.ResponseBean;
import com.sellelin.arcfox.bean.AdvertisingBean;
import com.sellelin.arcfox.bean.SysStaBean;
import com.sellelin.arcfox.carfans.common.CommonActionModel;
import com.sellelin.arcfox.carfans.common.ICommonActionModel;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.lanvevik.appframework.base.viewmode.BaseViewModel;
import com.lanvevik.appframework.utils.SharedPrefrenceHelper;
import com.lanvevik.bxbe.account.model.AccountModel;
import com.lanvevik.bxbe.account.model.IAccountModel;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class WelcomeViewModel extends BaseViewModel {
    /**
     * Launcher file types as read back by getLauncherFileType; the image type 0 is also the
     * default when nothing has been saved.
     */
    public static final int VALUE_LAUNCHER_FILE_TYPE_IMAGE = 0;
    public static final int VALUE_LAUNCHER_FILE_TYPE_VIDEO = 1;

    /**
     * Values of the saved advertisement switch: isAdvEnable treats 0 as on, and the disable value
     * 1 is its default.
     */
    public static final int VALUE_ADV_ENABLE = 0;
    public static final int VALUE_ADV_DISABLE = 1;

    public static final String PARAM_LAUNCHER_FILE_PATH = "param_launcher_file_path";
    public static final String PARAM_LAUNCHER_FILE_TYPE = "param_launcher_file_type";

    public static final String PARAM_ADV_FILE_PATH = "param_adv_file_path";
    public static final String PARAM_ADV_JUMP_URL = "param_adv_jump_url";
    public static final String PARAM_ADV_ENABLE = "param_adv_enable";

    public static final String PARAM_SHOW_GUIDE = "param_show_guide";

    public static final String DIR_NAME = "welcome_launcher";

    private IAccountModel mAccountModel = null;
    private ICommonActionModel mCommonActionModel = null;

    public WelcomeViewModel(final Context context) {
        super(context);
        mAccountModel = AccountModel.getInstance();
        mCommonActionModel = new CommonActionModel();
        // FileDownloader must be set up before getImpl is used in the requests. The save root is
        // set here so every later save path lands inside the private directory.
        FileDownloader.setup(context);
        FileDownloadUtils.setDefaultSaveRootPath(getDirFile(context).getAbsolutePath());
    }

    public boolean isLogin() {
        return mAccountModel.isLogin();
    }

    /**
     * Asks for system start data and, if the first entry has a start URL, downloads that file and
     * saves its local path and type. A null or empty list, or an empty URL, ends the request with
     * nothing saved.
     */
    public void requestLauncherPage() {
        mCommonActionModel.getSysSta("af", new SimpleModelCallback<ResponseBean<List<SysStaBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<SysStaBean>> bean) {
                List<SysStaBean> data = bean.getData();
                if (data == null || data.size() == 0) {
                    return;
                }
                final SysStaBean sysStaBean = data.get(0);
                if (!TextUtils.isEmpty(sysStaBean.getStarturl())) {
                    final String starturl = sysStaBean.getStarturl();
                    // The file name is derived from the URL by FileDownloadUtils, so requesting
                    // the same URL again targets the same file under the root set in the
                    // constructor.
                    String savePath = FileDownloadUtils.getDefaultSaveRootPath() + File.separator
                            + FileDownloadUtils.generateFileName(starturl);
                    FileDownloader.getImpl()
                            .create(starturl)
                            .setPath(savePath).setListener(new FileDownloadListener() {
                        @Override
                        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                        }

                        @Override
                        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                        }

                        @Override
                        protected void completed(BaseDownloadTask task) {
                            // Only a completed download updates the stored path and type. Pending,
                            // progress, pause, error and warn are all ignored, so a failed
                            // download leaves the previously saved values in place.
                            String path = task.getPath();
                            SharedPrefrenceHelper.getInstance().saveData(PARAM_LAUNCHER_FILE_PATH, path);
                            SharedPrefrenceHelper.getInstance().saveData(PARAM_LAUNCHER_FILE_TYPE, sysStaBean.getStarttypes());
                        }

                        @Override
                        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                        }

                        @Override
                        protected void error(BaseDownloadTask task, Throwable e) {

                        }

                        @Override
                        protected void warn(BaseDownloadTask task) {

                        }
                    }).start();
                }
            }
        });
    }

    /**
     * Returns the app-private directory named DIR_NAME from Context.getDir, which creates it when
     * missing; the constructor uses its absolute path as the download root.
     */
    public static File getDirFile(Context context) {
        File dir = context.getDir(DIR_NAME, Context.MODE_PRIVATE);
        if (!dir.exists()) {
            try {
                //在指定的文件夹中创建文件
                dir.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return dir;
    }

    public static String getLauncherFilePath() {
        return SharedPrefrenceHelper.getInstance().loadData(PARAM_LAUNCHER_FILE_PATH, "");
    }

    public static int getLauncherFileType() {
        return SharedPrefrenceHelper.getInstance().loadData(PARAM_LAUNCHER_FILE_TYPE, VALUE_LAUNCHER_FILE_TYPE_IMAGE);
    }

    public void requestAdvPage() {
        requestAdv();
    }

    public static String getAdvPath() {
        return SharedPrefrenceHelper.getInstance().loadData(PARAM_ADV_FILE_PATH, "");
    }

    public static String getAdvJumpUrl() {
        return SharedPrefrenceHelper.getInstance().loadData(PARAM_ADV_JUMP_URL, "");
    }

    /**
     * True as soon as any ad file path has been saved, whatever the switch read by isAdvEnable
     * says.
     */
    public static boolean needShowAdv() {
        return !TextUtils.isEmpty(getAdvPath());
    }

    /**
     * Reads the saved switch with the disable value 1 as the default, so the result is true only
     * when the stored value is exactly 0. Nothing saved gives 1 and false, 0 gives true, and any
     * other number such as 2 fails both checks and gives false.
     */
    public static boolean isAdvEnable() {
        int advEnable = SharedPrefrenceHelper.getInstance().loadData(PARAM_ADV_ENABLE, VALUE_ADV_DISABLE);
        if (advEnable == VALUE_ADV_DISABLE) {
            return false;
        }
        return advEnable == VALUE_ADV_ENABLE;
    }

    /**
     * Follows the same flow as the launcher request. The first advertising entry's file is
     * downloaded and, on completion, its path, jump URL and switch value are saved from that one
     * entry. A null or empty list, or an empty file URL, returns without downloading.
     */
    private void requestAdv() {
        mCommonActionModel.getAdvertising("af", "1", new SimpleModelCallback<ResponseBean<List<AdvertisingBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<AdvertisingBean>> bean) {
                List<AdvertisingBean> data = bean.getData();
                if (data == null || data.size() == 0) return;
                final AdvertisingBean advertisingBean = data.get(0);
                final String url = advertisingBean.getAdvertiurl();
                if (TextUtils.isEmpty(url)) return;
                String savePath = FileDownloadUtils.getDefaultSaveRootPath() + File.separator + FileDownloadUtils.generateFileName(url);
                FileDownloader.getImpl()
                        .create(url)
                        .setPath(savePath).setListener(new FileDownloadListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        String path = task.getPath();
                        SharedPrefrenceHelper.getInstance().saveData(PARAM_ADV_FILE_PATH, path);
                        SharedPrefrenceHelper.getInstance().saveData(PARAM_ADV_JUMP_URL, advertisingBean.getAdvertijupurl());
                        SharedPrefrenceHelper.getInstance().saveData(PARAM_ADV_ENABLE, advertisingBean.getAdvertistart());
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {

                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {

                    }
                }).start();
            }
        });
    }
}
