/*
 * A splash screen that fills three local GreenDao tables with sample rows when they are empty,
 * then asks the backend for start-up data before deciding where to go next. onCreate loads the
 * first page of each table and seeds only the tables that came back empty; request() posts the
 * app's identity fields, stores the parsed reply through AppUtil, and calls next(). next() reads
 * the "register" preferences and opens MainActivity or CLickLoginActivity, then closes this
 * screen. If the request fails, the current API address is cleared and checkUrl probes two
 * configured addresses in alternating order; each success runs request() again, for at most five
 * probe rounds.
 */
package com.example.wx100_11.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.example.wx100_11.R;
import com.example.wx100_11.db.GreenDaoManager;
import com.example.wx100_11.db.HuoDongBean;
import com.example.wx100_11.db.HuoDongManager;
import com.example.wx100_11.db.PipeiBean;
import com.example.wx100_11.db.PipeiManager;
import com.example.wx100_11.db.UserInfoData;
import com.example.wx100_11.db.UserInfoDataManager;
import com.example.wx100_11.enity.InitDataResponse;
import com.example.wx100_11.enity.NetWordResult;
import com.example.wx100_11.geturl.GetUrlUtils;
import com.example.wx100_11.geturl.UrlValueUtils;
import com.example.wx100_11.greendao.db.HuoDongBeanDao;
import com.example.wx100_11.greendao.db.PipeiBeanDao;
import com.example.wx100_11.greendao.db.UserInfoDataDao;
import com.example.wx100_11.network.GsonUtil;
import com.example.wx100_11.network.VC_BaseNetWork;
import com.example.wx100_11.network.VC_NetWorkApi;
import com.example.wx100_11.network.VC_NetWorkStringUtil;
import com.example.wx100_11.tool.AppUtil;
import com.example.wx100_11.tool.AppUtils;
import com.example.wx100_11.tool.CityDateInit;
import com.example.wx100_11.tool.SystemUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Random;

public class WelcomeActivity extends AppCompatActivity {
    /**
     * Used only by initUserData to insert the default user.
     */
    private UserInfoDataManager userInfoDataManager;
    /**
     * First page, at most 100 rows ordered by id; initUserData reads only whether it is empty.
     */
    private List<UserInfoData> userInfoData;

    private HuoDongManager huoDongManager;
    /**
     * Loaded in onCreate just before initPipeiData, which seeds only when this list is empty.
     */
    private List<PipeiBean> pipeiBeanList;
    /**
     * Same role for initHuoDongData: an empty list means the activity table gets its sample rows.
     */
    private List<HuoDongBean> huoDongBeanList;
    private PipeiManager pipeiManager;
    /**
     * Holds the subscription of the latest request() call; each retry overwrites it in
     * onSubscribe, so only the newest call can be cancelled.
     */
    private Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        //城市地址初始化
        CityDateInit.getINSTANCE().initDate();

        //配对的管理者
        pipeiManager = PipeiManager.getINSTANCE();
        //查询配对信息表的数据
        pipeiBeanList = GreenDaoManager.getINSTANCE().getDaoSession().getPipeiBeanDao().queryBuilder().offset(0)
                .limit(300).orderAsc(PipeiBeanDao.Properties.Id).build().list();
        // Must run after the query above, because it decides from pipeiBeanList whether to insert;
        // moving it earlier would test a null list.
        initPipeiData();

        //活动管理者
        huoDongManager = HuoDongManager.getINSTANCE();
        //查询活动表的数据
        huoDongBeanList=GreenDaoManager.getINSTANCE().getDaoSession().getHuoDongBeanDao().queryBuilder().offset(0)
                .limit(300).orderAsc(HuoDongBeanDao.Properties.Id).build().list();
        initHuoDongData();

        //用户信息管理者
        userInfoDataManager = UserInfoDataManager.getINSTANCE();
        //查询用户信息表的数据
        userInfoData = GreenDaoManager.getINSTANCE().getDaoSession().getUserInfoDataDao().queryBuilder()
                .offset(0).limit(100)
                .orderAsc(UserInfoDataDao.Properties.Id).list();

        // 调用后台初始化接口获取数据
        request();

        // Runs after request() has only been subscribed; the reply is handled later on the main
        // thread, so the default user is normally inserted before next() is called.
        initUserData();//初始化用户数据
    }

    // A reply that comes after the screen is gone opens nothing.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null only if no request has subscribed yet.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    // 接口请求
    private void request() {
        // All values are strings; setParams turns this map into the request body.
        final HashMap<String, String> map = new HashMap<>();
        map.put("packName", getPackageName());
        map.put("appVersion", AppUtils.getVersionName(this));
        map.put("appChannel", SystemUtil.getAppMetaData(getBaseContext()));
        map.put("mingcheng", getString(R.string.app_name));
        map.put("os", "1");
        // uniqueId is sent only when the saved start-up response holds a non-zero id, so a first
        // run omits the key.
        if (AppUtil.getInitDataResponse().getUniqueId() != 0) {
            map.put("uniqueId", "" + AppUtil.getInitDataResponse().getUniqueId());
        }
        // The call runs on the io scheduler and the callbacks below on the main thread.
        VC_BaseNetWork.getInstance().createService(VC_NetWorkApi.class)
                .loadData(setParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NetWordResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(NetWordResult netWordResult) {
                        // The reply's data field is parsed as InitDataResponse; saving it before
                        // next() lets later screens read it through AppUtil.
                        InitDataResponse loadDataResponse = GsonUtil.GsonToBean(netWordResult.getData(), InitDataResponse.class);
                        AppUtil.saveLoadDataResponse(loadDataResponse);
                        next();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Clears the client and the stored API address before probing, so the
                        // retried request() does not reuse the address that just failed.
                        VC_BaseNetWork.getInstance().destoryApi();
                        UrlValueUtils.setApiUrl("");
                        checkUrl(getString(R.string.config_url_1),
                                getString(R.string.config_url_2),
                                new WelcomeActivity.RequestListener() {
                                    @Override
                                    public void success() {
                                        // Starts the whole request again with a fresh
                                        // subscription; if it fails again, onError probes again,
                                        // and checkUrlTimes ends the loop.
                                        request();
                                    }

                                    @Override
                                    public void fail() {
                                        // Only logs; no screen is opened, so the app stays on this
                                        // screen.
                                        Log.e("BaseActivity", "fail: ");
                                    }
                                });
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Bridge from GetUrlUtils to whichever RequestListener the last checkUrl call stored; a found
     * address is saved before the listener's success runs.
     */
    public GetUrlUtils.GetUrlListener urlListener = new GetUrlUtils.GetUrlListener() {
        @Override
        public void success(String url) {
            Log.e("BaseActivity", "success: " + url);
            UrlValueUtils.setApiUrl(url);
            requestListener.success();
        }

        @Override
        public void fali() {
            // GetUrlUtils reports failure through this method name; it is forwarded unchanged.
            requestListener.fail();
        }
    };

    /**
     * Starts at 1 and is raised before each check, so probe rounds happen at values 2 to 6: five
     * rounds in total.
     */
    public int checkUrlTimes = 1;

    /**
     * 获取url，两个地址交替作为首选
     */
    public void checkUrl(String url1, String url2, RequestListener listener) {
        // Raised before the limit check. The sixth call sees 7 and returns without calling either
        // listener, so nothing further happens.
        checkUrlTimes++;
        if (checkUrlTimes > 6) {
            return;
        }
        // Stored before probing, because urlListener calls requestListener from the probe's
        // callback.
        this.requestListener = listener;
        // Even counts try url1 first and odd counts try url2 first: round one (2) tries url1,
        // round two (3) tries url2, and so on.
        if (checkUrlTimes % 2 == 0) {
            GetUrlUtils.checkUrl(url1, url2, urlListener);
        } else {
            GetUrlUtils.checkUrl(url2, url1, urlListener);
        }
    }

    /**
     * Set by checkUrl; it is null until the first failure, and urlListener assumes it is set.
     */
    public RequestListener requestListener;

    public interface RequestListener {
        void success();

        void fail();
    }

    /**
     * 获取请求实体
     */
    public static String setParams(HashMap<String, String> params) {
        // The map becomes a JSON string through Gson and is then passed through requestString; the
        // result is what loadData sends.
        return VC_NetWorkStringUtil.requestString(GsonUtil.GsonToString(params));
    }

    private void initUserData() {
        // Seeds exactly one row when the table's first page is empty; the name is the user string
        // plus a random number from 0 to 99999, e.g. 4231.
        if (userInfoData.size() == 0) {
            userInfoDataManager.insert(new UserInfoData(null, "00000000000",
                    "123456", getString(R.string.user) + new Random().nextInt(100000), getString(R.string.No_age), 1, getString(R.string.No_city), getString(R.string.no_label), getString(R.string.default_head_photo)));
        }
    }


    /**
     * The same private "register" file that next() reads for the isRegister flag.
     */
    private SharedPreferences getRegisterData() {
        return getSharedPreferences("register",
                Context.MODE_PRIVATE);
    }

    /**
     * 初始化配对数据
     */
    private void initPipeiData() {
        // Ten sample match profiles are inserted, and only when the query found no rows, so a
        // restart does not add them twice.
        if (pipeiBeanList.size() == 0) {
            pipeiManager.insert(new PipeiBean(null, "cici", 2,
                    R.drawable.headphoto1, R.drawable.bgphoto1, 24L, "163cm", getString(R.string.Guangzhou),getString(R.string.leo), getString(R.string.you_dare_to_come_and_I_dare_to_go)));
            pipeiManager.insert(new PipeiBean(null, getString(R.string.zaxi), 1,
                    R.drawable.headphoto2, R.drawable.bgphoto2, 23L, "172cm", getString(R.string.Lhasa),getString(R.string.cancer), getString(R.string.man_was_made_to_think)));
            pipeiManager.insert(new PipeiBean(null, getString(R.string.pipi), 1,
                    R.drawable.headphoto3, R.drawable.bgphoto3, 22L, "168cm", getString(R.string.Anhui),getString(R.string.aries), getString(R.string.you_live_to_make_others_better)));
            pipeiManager.insert(new PipeiBean(null, getString(R.string.tingting), 2,
                    R.drawable.headphoto4, R.drawable.bgphoto4, 21L, "178cm", getString(R.string.Beijing),getString(R.string.gemini), getString(R.string.life_is_a_dangerous_valley_only_the_brave_people)));
            pipeiManager.insert(new PipeiBean(null, getString(R.string.soul_child), 2,
                    R.drawable.headphoto5, R.drawable.bgphoto5, 19L, "167cm", getString(R.string.Shanghai),getString(R.string.sagittarius), getString(R.string.Life_without_regret_that_should_be_more_boring_ah)));
            pipeiManager.insert(new PipeiBean(null, getString(R.string.handsome_no_1), 1,
                    R.drawable.headphoto6, R.drawable.bgphoto6, 13L, "182cm", getString(R.string.Shijiazhuang),getString(R.string.leo), getString(R.string.FY_chiman_do_not_show_and_air_negative_natural_bachi_footer)));
            pipeiManager.insert(new PipeiBean(null, getString(R.string.g_girl), 2,
                    R.drawable.headphoto7, R.drawable.bgphoto7, 24L, "167cm", getString(R.string.Suzhou),getString(R.string.taurus), getString(R.string.Life_without_regret_that_should_be_more_boring_ah)));
            pipeiManager.insert(new PipeiBean(null, getString(R.string.lemon_fish), 2,
                    R.drawable.headphoto8, R.drawable.bgphoto8, 19L, "168cm", getString(R.string.GanZhou),getString(R.string.gemini), getString(R.string.sea)));
            pipeiManager.insert(new PipeiBean(null, getString(R.string.wd_song), 1,
                    R.drawable.headphoto9, R.drawable.bgphoto9, 21L, "166cm", getString(R.string.Lanzhou),getString(R.string.scorpio), getString(R.string.orange)));
            pipeiManager.insert(new PipeiBean(null, getString(R.string.no_understand_me), 2,
                    R.drawable.headphoto10, R.drawable.bgphoto10, 21L, "174cm", getString(R.string.Wuhan),getString(R.string.aquarius), getString(R.string.love)));
        }
    }


    private void initHuoDongData() {
        // Eight sample activities are inserted only into an empty table; each row gets two long
        // values and one count.
        if (huoDongBeanList.size() == 0) {
            huoDongManager.insert(new HuoDongBean(null, getString(R.string.party), 0, 1547827200L, getString(R.string.Guomao_Subway), 8, false, 1548691200L));
            huoDongManager.insert(new HuoDongBean(null, getString(R.string.chamber), 0, 1547654400L, getString(R.string.alliance), 6, false, 1549728000L));
            huoDongManager.insert(new HuoDongBean(null, getString(R.string.tourism), 0, 1545408000L, getString(R.string.Xuhui), 9, false, 1550246400L));
            huoDongManager.insert(new HuoDongBean(null, getString(R.string.movie), 2, 1547308800L, getString(R.string.random), 2, false, 1549123200L));
            huoDongManager.insert(new HuoDongBean(null, getString(R.string.movie2), 2, 1546617600L, getString(R.string.random), 2, false, 1550851200L));
            huoDongManager.insert(new HuoDongBean(null, getString(R.string.party2), 2, 1544198400L, getString(R.string.futiana), 10, false, 1550937600L));
            huoDongManager.insert(new HuoDongBean(null, getString(R.string.read), 0, 1544198400L, getString(R.string.garden), 16, false, 1549641600L));
            huoDongManager.insert(new HuoDongBean(null, getString(R.string.library), 0, 1546617600L, getString(R.string.ffutian), 8, false, 1551369600L));
        }
    }

    private void next() {
        // The routing runs on a new plain thread rather than on the main thread where onNext was
        // called.
        new Thread() {
            @Override
            public void run() {
                try {
                    SharedPreferences askFirstLoginShare = getRegisterData();
                    // Missing key defaults to 2. Only a stored 1 opens MainActivity; any other
                    // value, including a first run, opens CLickLoginActivity.
                    int tempAskFirstLogin = askFirstLoginShare.getInt("isRegister", 2);
                    if (tempAskFirstLogin == 1) {
                        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                        startActivity(intent);
                        // Closing the splash screen keeps the back button from returning to it.
                        finish();
                    } else {
                        Intent intent2 = new Intent(WelcomeActivity.this, CLickLoginActivity.class);
                        startActivity(intent2);
                        finish();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }
}
