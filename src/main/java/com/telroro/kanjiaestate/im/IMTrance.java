/*
 * Builds analytics events for the online customer-service chat screen and passes each one to
 * Statistics.onEvent as an event name plus a HashMap keyed by strings. Every method is static and
 * keeps no fields: it fills a map with fixed page, module and item codes, adds the caller's
 * arguments, and for the lead-capture events turns a six-digit op code into click_type through one
 * switch table. setBuryPointLogic and buryPointFastOperateEntry sit in front of the other methods,
 * turning a server response or a button label into one or more of these calls. Outside state is
 * read only from ChatUtils (service id), LoginManager (login flag) and ABTestHelper (login style).
 */
package com.telroro.kanjiaestate.im;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.bean.response.DiscountBean;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.ABTestHelper;
import com.sobot.chat.utils.ChatUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each map is built with double-brace initialization: an anonymous HashMap subclass whose instance
 * initializer runs the put calls, so any local it reads must be final or effectively final.
 * Because every method is static, these anonymous maps hold no outer instance.
 */
public class IMTrance {

    /**
     * 松开发送语音
     */
    public static void clickReleaseSpeak(final String status, final long time) {
        // Durations under 1000 send nothing. For example, 999 returns here, while 1500 logs
        // speak_time "1500" together with the given status.
        if (time < 1000) {
            return;
        }
        Statistics.onEvent("e_click_release_speak", new HashMap<String, Object>() {
            {
                put("fromPage", "p_online_service");
                put("fromModule", "m_bottom_bar");
                put("fromItem", "i_release_speak");
                put("toPage", "p_online_service");
                put("status", status);
                put("speak_time", String.valueOf(time));
            }
        });
    }

    /**
     * 点击按住说话按钮
     */
    public static void clickHoldSpeak() {
        // This event only marks the press of the hold button; the release and its duration are
        // logged separately by clickReleaseSpeak.
        Statistics.onEvent("e_click_hold_speak", new HashMap<String, Object>() {
            {
                put("fromPage", "p_online_service");
                put("fromModule", "m_bottom_bar");
                put("fromItem", "i_hold_speak");
                put("toPage", "p_online_service");
            }
        });
    }

    /**
     * 切换到表情面板
     */
    public static void clickSendEmojiEntry() {
        Statistics.onEvent("e_click_send_emoji_entry", new HashMap<String, Object>() {
            {
                put("fromPage", "p_online_service");
                put("fromModule", "m_bottom_bar");
                put("fromItem", "i_send_emoji_entry");
                put("toPage", "p_online_service");
            }
        });
    }

    /**
     * 发送语音的渠道
     *
     * @param clickType 发送方式 1 按住说话按钮 2 松开发送语音
     */
    public static void clickSendVoiceEntry(final int clickType) {
        // click_type is the int written as text, so 2 is sent as "2". The value is not checked
        // against the documented 1 or 2.
        Statistics.onEvent("e_click_send_voice_entry", new HashMap<String, Object>() {
            {
                put("fromPage", "p_online_service");
                put("fromModule", "m_bottom_bar");
                put("fromItem", "i_send_voice_entry");
                put("toPage", "p_online_service");
                put("click_type", String.valueOf(clickType));
            }
        });
    }

    /**
     * 发送消息的渠道
     *
     * @param clickType 发送方式 1 点击发送或@的快捷按钮 2 点击+号 3 点击语音
     */
    public static void clickSendMessageEntry(final int clickType) {
        // Same shape as clickSendVoiceEntry but with its own event and item codes. click_type is
        // not limited to the documented 1 to 3.
        Statistics.onEvent("e_click_send_message_entry", new HashMap<String, Object>() {
            {
                put("fromPage", "p_online_service");
                put("fromModule", "m_bottom_bar");
                put("fromItem", "i_send_message_entry");
                put("toPage", "p_online_service");
                put("click_type", String.valueOf(clickType));
            }
        });
    }

    /**
     * 点击拍照的埋点
     */
    public static void clickTakePicture() {
        // The photo events carry only fromPage and fromItem, with no fromModule or toPage.
        Statistics.onEvent("e_click_take_picture", new HashMap<String, Object>() {
            {
                put("fromPage", "p_online_service");
                put("fromItem", "i_take_picture_button");
            }
        });
    }

    /**
     * 点击相册
     */
    public static void clickPhotoAlbum() {
        Statistics.onEvent("e_click_photo_album", new HashMap<String, Object>() {
            {
                put("fromPage", "p_online_service");
                put("fromItem", "i_photo_album_button");
            }
        });
    }

    /**
     * Maps a lead-submission response to clickConfirmLeavePhone states: code 7002 sends order id
     * "-1" with state "3", code 7001 sends "-1" with state "2", and any other code sends the
     * returned order id with state "1". A null response logs nothing.
     */
    public static void setBuryPointLogic(ResponseBean<DiscountBean> responseBean, String opType, boolean isInner) {
        if (responseBean == null) return;
        if (responseBean.code == 7002) {
            clickConfirmLeavePhone("-1", "3", opType, isInner);
        } else if (responseBean.code == 7001) {
            clickConfirmLeavePhone("-1", "2", opType, isInner);
        } else if (responseBean.data == null){
            return;
        } else {
            clickConfirmLeavePhone(responseBean.data.getOrderId(), "1", opType, isInner);
        }

    }

    /**
     * 提交手机
     * @param orderID 订单id
     * @param leavePhoneState 留资手机事件状态   1 成功 2留资失败 3 手机重复
     * @param opType 操作码   900404 点击收藏成功    900405 点击咨询成功  900406 点击约看成功   900407 点击看盘成功  900408 点击拨打电话成功      900410 点击咨询手机销售分组商品红点
     * @param isInner 重复弹框来源  true 内部 false 外部
     */
    public static void clickConfirmLeavePhone(final String orderID, final String leavePhoneState, final String opType, final boolean isInner) {
        // The service id is read once, before the map is built, and is reused inside it as
        // service_id. The event therefore carries whatever obtainCurrentAid returns at call time.
        String serviceId = ChatUtils.obtainCurrentAid(BaseApplication.getInstance().getApplicationContext(), "-1");
        Statistics.onEvent("e_click_confirm_leave_phone", new HashMap<String, Object>() {
            {
                put("fromPage", "p_online_service");
                put("fromItem", "i_confirm_leave_phone");
                put("toPage", "p_online_service");
                // An empty or null order id is sent as "-1" and also forces leave_phone_state to
                // "2", overriding the caller. For example, a success response whose getOrderId is
                // "" logs "-1" with state "2", not "1". The literal "-1" used for codes 7001 and
                // 7002 is not empty, so those keep states "2" and "3".
                put("order_id", TextUtils.isEmpty(orderID) ? "-1" : orderID);
                put("leave_phone_state", TextUtils.isEmpty(orderID) ? "2" : leavePhoneState);
                put("op_type", opType);
                String clickType = "";
                // Op code to click_type: 900408 gives 1, 900407 gives 2, 900404 gives 3, 900405
                // gives 4, 900406 gives 5 and 900410 gives 6. Any other code leaves "", and a null
                // opType throws NullPointerException, since a String switch calls hashCode. The
                // same table repeats in each lead-capture method below, so a new op code must be
                // added to every copy.
                switch (opType) {
                    case "900408":
                        clickType = "1";
                        break;
                    case "900407":
                        clickType = "2";
                        break;
                    case "900404":
                        clickType = "3";
                        break;
                    case "900405":
                        clickType = "4";
                        break;
                    case "900406":
                        clickType = "5";
                        break;
                    case "900410":
                        clickType = "6";
                        break;
                }
                // click_type is put even when empty, so an unknown op code still produces the key
                // with "".
                put("click_type", clickType);
                put("service_id", serviceId);
                // fromModule follows click_type: 1, 2 and 5 give m_reconfirm, 4 and 6 give
                // m_confirm_leave_phone, and 3 or an unknown code adds no fromModule key at all.
                if (clickType.equals("1") || clickType.equals("2") || clickType.equals("5")) {
                    put("fromModule", "m_reconfirm");
                } else if (clickType.equals("4") || clickType.equals("6")) {
                    put("fromModule", "m_confirm_leave_phone");
                }
                // rewindow_type ("1" inner, "2" outer) is added for click types 1, 2 and 5 and for
                // an unknown "", but left out for 3, 4 and 6. For example, opType 900405 gives
                // click_type "4", fromModule m_confirm_leave_phone and no rewindow_type.
                if (!(clickType.equals("3") || clickType.equals("4") || clickType.equals("6"))) {
                    put("rewindow_type", isInner ? "1" : "2");
                }
            }
        });
    }

    /**
     * 留资按钮
     * @param loginState 1 登录 2 游客
     * @param opType      900404 点击收藏成功    900405 点击咨询成功  900406 点击约看成功   900407 点击看盘成功  900408 点击拨打电话成功      900410 点击咨询手机销售分组商品红点
     */
    public static void clickLeavePhoneEntry(final int loginState, final String opType) {
        // The service id is read before the map is built, as in clickConfirmLeavePhone.
        String serviceId = ChatUtils.obtainCurrentAid(BaseApplication.getInstance().getApplicationContext(), "-1");
        Statistics.onEvent("e_click_leave_phone_entry", new HashMap<String, Object>() {
            {
                put("fromPage", "p_online_service");
                put("fromItem", "i_leave_phone_entry");
                put("toPage", "p_online_service");
                // This entry always targets m_reconfirm and carries login_state and service_id.
                // loginState is sent as text, so 2 becomes "2".
                put("toModule", "m_reconfirm");
                put("login_state", String.valueOf(loginState));
                put("op_type", opType);
                String clickType = "";
                switch (opType) {
                    case "900408":
                        clickType = "1";
                        break;
                    case "900407":
                        clickType = "2";
                        break;
                    case "900404":
                        clickType = "3";
                        break;
                    case "900405":
                        clickType = "4";
                        break;
                    case "900406":
                        clickType = "5";
                        break;
                    case "900410":
                        clickType = "6";
                        break;
                }
                put("click_type", clickType);
                put("service_id", serviceId);
            }
        });
    }

    /**
     * Logs the same e_click_leave_phone_entry event name as clickLeavePhoneEntry, but from the
     * m_confirm_leave_phone module and without toModule, login_state or service_id. The two are
     * told apart by fromModule.
     */
    public static void clickLeavePhoneEntry2(final String opType) {
        Statistics.onEvent("e_click_leave_phone_entry", new HashMap<String, Object>() {
            {
                put("fromPage", "p_online_service");
                put("fromModule", "m_confirm_leave_phone");
                put("fromItem", "i_leave_phone_entry");
                put("toPage", "p_online_service");
                put("op_type", opType);
                String clickType = "";
                switch (opType) {
                    case "900408":
                        clickType = "1";
                        break;
                    case "900407":
                        clickType = "2";
                        break;
                    case "900404":
                        clickType = "3";
                        break;
                    case "900405":
                        clickType = "4";
                        break;
                    case "900406":
                        clickType = "5";
                        break;
                    case "900410":
                        clickType = "6";
                        break;
                }
                put("click_type", clickType);
            }
        });
    }

    /**
     * 显示留资弹层的曝光
     * @param opType    900404 点击收藏成功    900405 点击咨询成功  900406 点击约看成功   900407 点击看盘成功  900408 点击拨打电话成功      900410 点击咨询手机销售分组商品红点
     */
    public static void showLeavePhoneWindow(final String opType) {
        // This is an exposure event, so it has no fromItem. opType is sent both raw as op_type and
        // mapped to click_type.
        Statistics.onEvent("e_show_leave_phone_window", new HashMap<String, Object>() {
            {
                put("fromPage", "p_online_service");
                put("fromModule", "m_confirm_leave_phone");
                put("toPage", "p_online_service");
                put("op_type", opType);
                String clickType = "";
                switch (opType) {
                    case "900408":
                        clickType = "1";
                        break;
                    case "900407":
                        clickType = "2";
                        break;
                    case "900404":
                        clickType = "3";
                        break;
                    case "900405":
                        clickType = "4";
                        break;
                    case "900406":
                        clickType = "5";
                        break;
                    case "900410":
                        clickType = "6";
                        break;
                }
                put("click_type", clickType);
            }
        });
    }

    /**
     * 留资弹层-取消行为
     * @param opType      900404 点击收藏成功    900405 点击咨询成功  900406 点击约看成功   900407 点击看盘成功  900408 点击拨打电话成功      900410 点击咨询手机销售分组商品红点
     */
    public static void clickCancel(final String opType, final boolean isInner) {
        // Cancel and confirm send only the mapped click_type, not the raw op_type. Their
        // rewindow_type is present whatever the click type, unlike in clickConfirmLeavePhone.
        Statistics.onEvent("e_click_cancel", new HashMap<String, Object>() {
            {
                put("fromPage", "p_online_service");
                put("fromModule", "m_reconfirm");
                put("fromItem", "i_cancel");
                put("toPage", "p_online_service");
                String clickType = "";
                switch (opType) {
                    case "900408":
                        clickType = "1";
                        break;
                    case "900407":
                        clickType = "2";
                        break;
                    case "900404":
                        clickType = "3";
                        break;
                    case "900405":
                        clickType = "4";
                        break;
                    case "900406":
                        clickType = "5";
                        break;
                    case "900410":
                        clickType = "6";
                        break;
                }
                put("click_type", clickType);
                put("rewindow_type", isInner ? "1" : "2");
            }
        });
    }

    /**
     * 留资弹层-确认行为
     * @param opType   900404 点击收藏成功    900405 点击咨询成功  900406 点击约看成功   900407 点击看盘成功  900408 点击拨打电话成功      900410 点击咨询手机销售分组商品红点
     */
    public static void clickConfirm(final String opType, final boolean isInner) {
        // Same payload as clickCancel apart from the event name and fromItem.
        Statistics.onEvent("e_click_confirm", new HashMap<String, Object>() {
            {
                put("fromPage", "p_online_service");
                put("fromModule", "m_reconfirm");
                put("fromItem", "i_confirm");
                put("toPage", "p_online_service");
                String clickType = "";
                switch (opType) {
                    case "900408":
                        clickType = "1";
                        break;
                    case "900407":
                        clickType = "2";
                        break;
                    case "900404":
                        clickType = "3";
                        break;
                    case "900405":
                        clickType = "4";
                        break;
                    case "900406":
                        clickType = "5";
                        break;
                    case "900410":
                        clickType = "6";
                        break;
                }
                put("click_type", clickType);
                put("rewindow_type", isInner ? "1" : "2");
            }
        });
    }

    public static void showReconfirm(final String opType) {
        // The one-argument form treats the popup as inner, so rewindow_type is "1".
        // buryPointFastOperateEntry calls this form.
        showReconfirm(opType, true);
    }

    public static void showReconfirm(final String opType, final boolean isInner) {
        // Exposure counterpart of clickConfirm: same module, click_type and rewindow_type, with no
        // fromItem.
        Statistics.onEvent("e_show_reconfirm", new HashMap<String, Object>() {
            {
                put("fromPage", "p_online_service");
                put("fromModule", "m_reconfirm");
                put("toPage", "p_online_service");
                String clickType = "";
                switch (opType) {
                    case "900408":
                        clickType = "1";
                        break;
                    case "900407":
                        clickType = "2";
                        break;
                    case "900404":
                        clickType = "3";
                        break;
                    case "900405":
                        clickType = "4";
                        break;
                    case "900406":
                        clickType = "5";
                        break;
                    case "900410":
                        clickType = "6";
                        break;
                }
                put("click_type", clickType);
                // Both values of isInner produce the key, so every reconfirm exposure has a
                // rewindow_type.
                put("rewindow_type", isInner ? "1" : "2");
            }
        });
    }

    /**
     * 点击快速操作按钮入口
     * @param fromItemIndex 对应快捷button的位置
     * @param clickType 1 点击填写购房需求 2 点击看盘 3 点击浏览过楼盘 4 点击收藏楼盘 5 点击聊过楼盘 6 点击大家在问
     */
    public static void clickFastOperateEntry(@NonNull final Object fromItemIndex, @NonNull final String clickType) {
        // fromItemIndex is typed Object and stored as given, so the int index from
        // buryPointFastOperateEntry arrives boxed as an Integer.
        Statistics.onEvent("e_click_fast_operate_entry", new HashMap<String, Object>() {
            {
                put("fromPage", "p_online_service");
                put("fromModule", "m_fast_operate");
                put("fromItem", "i_fast_operate");
                put("fromItemIndex", fromItemIndex);//对应快捷button的位置
                String toPage = "";
                String toModule = "";
                // click_type chooses the target. Codes 3, 4 and 5 lead to their project-list
                // pages, codes 1, 2 and 6 stay on p_online_service, and only code 1 also names
                // m_fill_demand_layer. An unknown code sends toPage "" and no toModule; a null
                // clickType throws in the switch.
                switch (clickType) {
                    case "1":
                        toPage = "p_online_service";
                        toModule = "m_fill_demand_layer";
                        break;
                    case "2":
                        toPage = "p_online_service";
                        break;
                    case "3":
                        toPage = "p_last_view_project_list";
                        break;
                    case "4":
                        toPage = "p_collection_project_list";
                        break;
                    case "5":
                        toPage = "p_chat_project_list";
                        break;
                    case "6":
                        toPage = "p_online_service";
                        break;
                }
                put("toPage", toPage);
                // toModule is added only when the switch set one, so every type except "1" has no
                // toModule key rather than an empty one.
                if (!TextUtils.isEmpty(toModule)) {
                    put("toModule", toModule);
                }
                put("click_type", clickType);
            }
        });
    }

    /**
     * 项目卡的埋点
     *
     * @param projectID 项目ID
     * @param sendType  点击项目时发送的操作码
     */
    public static void clickProjectCard(@NonNull final String projectID, @NonNull final String sendType) {
        // Both values are stored without checks.
        Statistics.onEvent("e_click_project_card", new HashMap<String, Object>() {
            {
                put("fromPage", "p_online_service");
                put("fromItem", "i_project_card");
                put("toPage", "p_project_details_project");
                put("project_id", projectID);
                put("send_type", sendType);
            }
        });
    }

    public static void clickLoginEntry() {
        // The login A/B style read for this page decides where the login entry leads: A goes to
        // p_user_login, B to p_onekey_login, and C to the m_onekey_login module on this page. Any
        // other style leaves both targets as "", and a null style throws in the switch.
        String loginStyle = ABTestHelper.getLoginStyle("p_online_service");
        String toPage = "";
        String toModule = "";
        switch (loginStyle) {
            case "A":
                toPage = "p_user_login";
                break;
            case "B":
                toPage = "p_onekey_login";
                break;
            case "C":
                toPage = "p_online_service";
                toModule = "m_onekey_login";
                break;
        }
        // toPage and toModule are reassigned in the switch, so they are not effectively final and
        // the anonymous map cannot capture them. These final copies are read instead, while
        // loginStyle is never reassigned and is captured directly.
        final String finalToPage = toPage;
        final String finalToModule = toModule;
        Statistics.onEvent("e_click_login_entry", new HashMap<String, Object>() {
            {
                put("fromPage", "p_online_service");
                put("fromModule", "m_notice_toast");
                put("fromItem", "i_login_entry");
                put("toPage", finalToPage);
                // toModule is put here even when it is "", unlike clickFastOperateEntry, which
                // skips an empty one.
                put("toModule", finalToModule);
                put("abtest_name", "login_mode");
                put("abtest_value", loginStyle);
            }
        });
    }

    /**
     * 点击sobot 推送
     */
    public static void clickSobotNotification() {
        // Opening chat from a push has no fromPage and sends login_state as an Integer 1 or 2,
        // whereas clickLeavePhoneEntry sends login_state as text.
        Statistics.onEvent("e_click_service_chat_entry", new HashMap<String, Object>() {
            {
                put("fromModule", "m_push");
                put("toPage", "p_online_service");
                put("entry_type", "im_push");
                if (LoginManager.isLogin()) {
                    put("login_state", 1);
                } else {
                    put("login_state", 2);
                }
            }
        });
    }
    /**
     * 模块曝光
     */
    public static void showSobotNotification() {
        // Exposure of the push module, with m_push as both source and target and no page codes.
        Statistics.onEvent("e_module_exposure", new HashMap<String, Object>() {
            {
                put("fromModule", "m_push");
                put("toModule", "m_push");
            }
        });
    }

    /**
     * Among the m_bottom_bar events here, this is the one whose target leaves the chat page, going
     * to p_leave_message.
     */
    public static void clickLeaveMessage() {
        Statistics.onEvent("e_click_leave_message", new HashMap<String, Object>() {
            {
                put("fromPage", "p_online_service");
                put("fromModule", "m_bottom_bar");
                put("fromItem", "i_leave_message");
                put("toPage", "p_leave_message");
            }
        });
    }

    public static void clickChatEntryAgin() {
        Statistics.onEvent("e_click_chat_entry_again", new HashMap<String, Object>() {
            {
                // Stays on p_online_service; fromItem i_build_chat_again names the bottom-bar item
                // that was tapped.
                put("fromPage", "p_online_service");
                put("fromModule", "m_bottom_bar");
                put("fromItem", "i_build_chat_again");
                put("toPage", "p_online_service");
            }
        });
    }


    public static void clickQuestionCard(final int fromItemIndex, final String questionId) {
        Statistics.onEvent("e_click_question_card", new HashMap<String, Object>() {
            {
                put("fromPage", "p_online_service");
                put("fromModule", "m_bottom_bar");
                put("fromItem", "i_question_card");
                put("fromItemIndex", fromItemIndex);
                put("toPage", "p_online_service");
                // question_id is sent as a one-element list rather than a plain string. A null
                // questionId still yields a list holding null.
                List<String> list = new ArrayList<>();
                list.add(questionId);
                put("question_id", list);
            }

        });
    }

    public static void clickPushListEntry() {
        Statistics.onEvent("e_click_push_list_entry", new HashMap<String, Object>() {
            {
                put("fromPage", "p_online_service");
                // Unlike the bottom-bar events, this one comes from m_top_bar and targets
                // p_push_list.
                put("fromModule", "m_top_bar");
                put("fromItem", "i_push_entry");
                put("toPage", "p_push_list");
            }

        });
    }

    /**
     * viewTime is passed through as given, with no check or conversion here.
     */
    public static void ePageView(final String viewTime) {
        Statistics.onEvent("e_page_view", new HashMap<String, Object>() {
            {
                put("fromPage", "p_online_service");
                put("toPage", "p_online_service");
                put("view_time", viewTime);
            }
        });
    }

    /**
     * @param sendType 1点击项目 2点击猜你想问 3发送文本
     */
    public static void eClickSendMessage(final int sendType) {
        // The service id is read before the map is built, as in clickConfirmLeavePhone.
        String serviceId = ChatUtils.obtainCurrentAid(BaseApplication.getInstance().getApplicationContext(), "-1");
        Statistics.onEvent("e_click_send_message", new HashMap<String, Object>() {
            {
                put("fromPage", "p_online_service");
                put("fromItem", "i_send_message");
                put("toPage", "p_online_service");
                // send_type stays an Integer, and send_state is fixed at "1"; nothing in this
                // method sends "2".
                put("send_type", sendType);
                put("send_state", "1");//1成功 2 失败
                put("service_id", serviceId);//服务ID
            }
        });
    }

    /**
     * 快捷操作入口的点击
     * @param itemName 点击快捷入口对应的名字
     * @param index 点击快捷入口对应的索引值
     */
    public static void buryPointFastOperateEntry(String itemName, int index) {
        // Maps the shown Chinese button labels to clickFastOperateEntry types that match its
        // documented codes. An unlisted label falls to default and logs nothing, and a null
        // itemName throws in the switch.
        switch (itemName) {
            case "大家都在问":
                clickFastOperateEntry(index, "6");
                break;
            case "填写购房需求":
                clickFastOperateEntry(index, "1");
                break;
            case "浏览过的楼盘":
                clickFastOperateEntry(index, "3");
                break;
            case "我要看盘":
                // The view-listing button also counts as a lead-capture entry. After the
                // fast-operate click it logs clickLeavePhoneEntry with op code 900407 (click_type
                // "2") and login state 1 or 2 from LoginManager, then the reconfirm exposure as an
                // inner popup, in that order.
                clickFastOperateEntry(index, "2");
                clickLeavePhoneEntry(LoginManager.isLogin() ? 1 : 2
                        , "900407");
                showReconfirm("900407");
                break;
            case "收藏的楼盘":
                clickFastOperateEntry(index, "4");
                break;
            case "聊过的楼盘":
                clickFastOperateEntry(index, "5");
                break;
            default:
                break;
        }
    }
}
