/*
 * Tests for the IMTrance analytics helpers, read through the SensorsData SDK's track-event
 * callback. setUp installs a callback that writes each event as its name plus whichever listed
 * properties it has, adds the line to mEvents, and returns false. events waits for a given count,
 * then returns the lines sorted with the raw count appended, so checks don't depend on delivery
 * order. Each test calls the helpers and compares the whole text.
 */
package com.telroro.kanjiaestate.im;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.telroro.kanjiaestate.TestSupport;
import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.bean.response.DiscountBean;
import com.telroro.kanjiaestate.net.ResponseBean;

import org.junit.*;

import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;

public class IMTranceTest extends TestSupport {

    /**
     * A copy-on-write list, since the SDK's callback can add lines while the test thread reads
     * them.
     */
    private final List<String> mEvents = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() {
        // each event as "name key=value ..."; none is stored
        SensorsDataAPI.sharedInstance().setTrackEventCallBack((name, props) -> {
            StringBuilder line = new StringBuilder(name);
            // Only these keys, in this order, appear in a line; any other property is left out.
            for (String key : new String[]{"toPage", "toModule", "order_id", "leave_phone_state", "op_type",
                    "click_type", "service_id"}) {
                if (props.has(key)) {
                    line.append(' ').append(key).append('=').append(props.opt(key));
                }
            }
            mEvents.add(line.toString());
            return false;
        });
    }

    /** The events once count have come, sorted: the SDK may hand them over out of order. */
    private String events(int count) throws InterruptedException {
        // Polls up to 150 × 20 ms, about 3 s, for count events, then waits 60 ms more so that any
        // surplus event still shows in the count.
        for (int i = 0; i < 150 && mEvents.size() < count; i++) {
            Thread.sleep(20);
        }
        Thread.sleep(60);
        // The TreeSet sorts the lines and drops identical ones, but the appended number is the
        // list's full size, so duplicates still show there.
        return String.join("\n", new TreeSet<>(mEvents)) + " (" + mEvents.size() + ")";
    }

    private static ResponseBean<DiscountBean> reply(int code, String data) {
        ResponseBean<DiscountBean> bean = new ResponseBean<>();
        bean.code = code;
        // Gson returns null for null input, so reply(code, null) carries no data.
        bean.data = new Gson().fromJson(data, DiscountBean.class);
        return bean;
    }

    @Test
    public void setBuryPointLogicReadsCodeThenData() throws Exception {
        // Stores the sobot id that each leave-phone event reports as service_id.
        BaseApplication.getInstance().getSharedPreferences("sobot", 0).edit().putString("sobot_current_aid", "s9").commit();
        // Four calls give three events: 7001 gives state 2 with click 4, 7002 gives state 3 with
        // click 1, and 0 with order 77 gives state 1 with click 3; the code-0 call without data
        // adds none, and order_id is -1 without data.
        IMTrance.setBuryPointLogic(reply(7002, null), "900408", true);
        IMTrance.setBuryPointLogic(reply(7001, null), "900405", false);
        IMTrance.setBuryPointLogic(reply(0, null), "900404", true);
        IMTrance.setBuryPointLogic(reply(0, "{'order_id':'77'}"), "900404", false);
        String e = "e_click_confirm_leave_phone toPage=p_online_service order_id=";
        assertEquals(e + "-1 leave_phone_state=2 op_type=900405 click_type=4 service_id=s9\n"
                + e + "-1 leave_phone_state=3 op_type=900408 click_type=1 service_id=s9\n"
                + e + "77 leave_phone_state=1 op_type=900404 click_type=3 service_id=s9 (3)", events(3));
    }

    @Test
    public void opTypeMapsToClickType() throws Exception {
        // The mapping is 900408→1, 900407→2, 900404→3, 900405→4, 900406→5, 900410→6, and any other
        // type gives an empty click_type.
        for (String opType : new String[]{"900408", "900407", "900404", "900405", "900406", "900410", "123"}) {
            IMTrance.showLeavePhoneWindow(opType);
        }
        // The regex turns each "type digit" pair into a full line: "900404 3" becomes the event
        // with op_type=900404 and click_type=3, while "123 " matches with an empty second group.
        assertEquals(("123 ,900404 3,900405 4,900406 5,900407 2,900408 1,900410 6 (7)").replaceAll(
                "(\\d+) (\\d?)", "e_show_leave_phone_window toPage=p_online_service op_type=$1 click_type=$2")
                .replace(',', '\n'), events(7));
    }

    @Test
    public void fastOperateEntries() throws Exception {
        // Four calls give five events: three fast-operate lines whose page and click type depend
        // on the entry, plus a leave-phone entry and a reconfirm show; service_id is -1 here,
        // where no sobot id was stored.
        IMTrance.buryPointFastOperateEntry("我要看盘", 2);
        IMTrance.buryPointFastOperateEntry("填写购房需求", 0);
        IMTrance.buryPointFastOperateEntry("收藏的楼盘", 4);
        IMTrance.buryPointFastOperateEntry("别的", 5);
        String fast = "e_click_fast_operate_entry toPage=";
        assertEquals(fast + "p_collection_project_list click_type=4\n"
                + fast + "p_online_service click_type=2\n"
                + fast + "p_online_service toModule=m_fill_demand_layer click_type=1\n"
                + "e_click_leave_phone_entry toPage=p_online_service toModule=m_reconfirm op_type=900407 click_type=2"
                + " service_id=-1\n"
                + "e_show_reconfirm toPage=p_online_service click_type=2 (5)", events(5));
    }
}
