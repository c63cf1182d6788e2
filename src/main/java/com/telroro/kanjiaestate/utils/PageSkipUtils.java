package com.telroro.kanjiaestate.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.telroro.kanjiaestate.activity.WebActivity;

/**
 * Opens a link from the server. An http(s) address opens WebActivity. The app's own scheme names a
 * screen: kanjia://PAGE?PARAMS with PAGE one of
 * <ul>
 * <li>my_comment[?tab=house|trip|deal]: my comments, on that tab or on the first that has any;</li>
 * <li>house_list: the house list;</li>
 * <li>service_detail[?order_id=ID]: a service order (the caller's order id when the link has none).</li>
 * </ul>
 * Other links open nothing.
 */
public class PageSkipUtils {

    public static final String SCHEME = "kanjia";

    public static void onSkipByProtocol(Context context, String url) {
        onSkipByProtocol(context, url, null, null);
    }

    /**
     * pageName and orderId, where given, go with the link: on a web address as the from_page and
     * order_id parameters, on service_detail as its order.
     */
    public static void onSkipByProtocol(Context context, String url, String pageName, String orderId) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        Intent intent;
        if ("http".equals(scheme) || "https".equals(scheme)) {
            Uri.Builder builder = uri.buildUpon();
            if (!TextUtils.isEmpty(pageName)) {
                builder.appendQueryParameter("from_page", pageName);
            }
            if (!TextUtils.isEmpty(orderId)) {
                builder.appendQueryParameter("order_id", orderId);
            }
            intent = new Intent(context, WebActivity.class).putExtra(WebActivity.EXTRA_URL, builder.build().toString());
        } else if (SCHEME.equals(scheme)) {
            intent = appPage(context, uri, orderId);
        } else {
            intent = null;
        }
        if (intent == null) {
            return;
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static Intent appPage(Context context, Uri uri, String orderId) {
        String pkg = context.getPackageName();
        Intent intent = new Intent();
        switch (String.valueOf(uri.getHost())) {
            case "my_comment": {
                String tab = uri.getQueryParameter("tab");
                String key = tab == null ? "eventbus_select_my_comment" : "eventbus_select_my_comment_" + tab;
                return intent.setClassName(pkg, pkg + ".activity.MyCommentActivity").putExtra(key, key);
            }
            case "house_list":
                return intent.setClassName(pkg, pkg + ".house.view.activity.HouseActivity")
                        .putExtra("bundle_house_entrance", 7)
                        .putExtra("is_skip_house_list_protocol", true);
            case "service_detail": {
                String id = uri.getQueryParameter("order_id");
                return intent.setClassName(pkg, pkg + ".activity.MyServiceDetailActivity")
                        .putExtra("service_orderid", id != null ? id : orderId);
            }
            default:
                return null;
        }
    }
}
