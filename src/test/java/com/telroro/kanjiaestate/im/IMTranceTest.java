package com.telroro.kanjiaestate.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.bean.response.DiscountBean;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class IMTranceTest {

    private final List<String> mEvents = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() {
        // events as "name properties"; none is stored
        SensorsDataAPI.sharedInstance().setTrackEventCallBack((name, props) -> {
            StringBuilder line = new StringBuilder(name);
            for (String key : new String[]{"fromModule", "toPage", "toModule", "order_id", "leave_phone_state",
                    "op_type", "click_type", "service_id", "rewindow_type", "login_state"}) {
                if (props.has(key)) {
                    line.append(' ').append(key).append('=').append(props.opt(key));
                }
            }
            mEvents.add(line.toString());
            return false;
        });
    }

    /** The events once count have arrived, sorted: the SDK may hand them over out of order. */
    private List<String> events(int count) throws InterruptedException {
        for (int i = 0; i < 150 && mEvents.size() < count; i++) {
            Thread.sleep(20);
        }
        Thread.sleep(60);
        List<String> sorted = new ArrayList<>(mEvents);
        Collections.sort(sorted);
        return sorted;
    }

    private static ResponseBean<DiscountBean> reply(int code, String data) {
        ResponseBean<DiscountBean> bean = new ResponseBean<>();
        bean.code = code;
        bean.data = data == null ? null : new Gson().fromJson(data, DiscountBean.class);
        return bean;
    }

    private static void assertHas(List<String> events, String event) {
        assertTrue(events.toString(), events.contains(event));
    }

    @Test
    public void setBuryPointLogicReadsCodeThenData() throws Exception {
        BaseApplication.getInstance().getSharedPreferences("sobot", 0).edit().putString("sobot_current_aid", "s9").commit();
        IMTrance.setBuryPointLogic(reply(7002, null), "900408", true);
        IMTrance.setBuryPointLogic(reply(7001, null), "900405", false);
        IMTrance.setBuryPointLogic(reply(0, null), "900404", true);
        IMTrance.setBuryPointLogic(reply(0, "{\"order_id\":\"77\"}"), "900404", false);
        List<String> events = events(3);
        assertEquals(3, events.size());
        assertHas(events, "e_click_confirm_leave_phone fromModule=m_reconfirm toPage=p_online_service order_id=-1"
                + " leave_phone_state=3 op_type=900408 click_type=1 service_id=s9 rewindow_type=1");
        assertHas(events, "e_click_confirm_leave_phone fromModule=m_confirm_leave_phone toPage=p_online_service"
                + " order_id=-1 leave_phone_state=2 op_type=900405 click_type=4 service_id=s9");
        assertHas(events, "e_click_confirm_leave_phone toPage=p_online_service order_id=77 leave_phone_state=1"
                + " op_type=900404 click_type=3 service_id=s9");
    }

    @Test
    public void opTypeMapsToClickType() throws Exception {
        for (String opType : new String[]{"900408", "900407", "900404", "900405", "900406", "900410", "123"}) {
            IMTrance.showLeavePhoneWindow(opType);
        }
        StringBuilder types = new StringBuilder();
        for (String event : events(7)) {
            types.append(event.substring(event.indexOf("op_type=") + 8)).append(',');
        }
        assertEquals("123 click_type=,900404 click_type=3,900405 click_type=4,900406 click_type=5,"
                + "900407 click_type=2,900408 click_type=1,900410 click_type=6,", types.toString());
    }

    @Test
    public void fastOperateEntries() throws Exception {
        IMTrance.buryPointFastOperateEntry("我要看盘", 2);
        IMTrance.buryPointFastOperateEntry("填写购房需求", 0);
        IMTrance.buryPointFastOperateEntry("收藏的楼盘", 4);
        IMTrance.buryPointFastOperateEntry("别的入口", 5);
        List<String> events = events(5);
        assertEquals(5, events.size());
        String fast = "e_click_fast_operate_entry fromModule=m_fast_operate toPage=";
        assertHas(events, fast + "p_online_service click_type=2");
        assertHas(events, "e_click_leave_phone_entry toPage=p_online_service toModule=m_reconfirm op_type=900407"
                + " click_type=2 service_id=-1 login_state=2");
        assertHas(events, "e_show_reconfirm fromModule=m_reconfirm toPage=p_online_service click_type=2 rewindow_type=1");
        assertHas(events, fast + "p_online_service toModule=m_fill_demand_layer click_type=1");
        assertHas(events, fast + "p_collection_project_list click_type=4");
    }

    @Test
    public void loginEntryFollowsTheStoredLoginStyle() throws Exception {
        IMTrance.clickLoginEntry();
        events(1);
        SPUtils.put(BaseApplication.getInstance(), "login_style_p_online_service", "C");
        IMTrance.clickLoginEntry();
        List<String> events = events(2);
        String entry = "e_click_login_entry fromModule=m_notice_toast toPage=";
        assertHas(events, entry + "p_user_login toModule=");
        assertHas(events, entry + "p_online_service toModule=m_onekey_login");
    }
}
