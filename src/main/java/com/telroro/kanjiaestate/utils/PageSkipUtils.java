/*
 * Turns a link into an Intent and starts it. Web addresses open in WebActivity, with optional page
 * and order parameters appended. Links in the app's scheme are mapped by appPage to a screen by
 * host name. Any other link, or an empty one, does nothing. A context that is not an Activity gets
 * FLAG_ACTIVITY_NEW_TASK, so links can also be opened from application or service contexts.
 */
package com.telroro.kanjiaestate.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.telroro.kanjiaestate.activity.WebActivity;
import com.telroro.kanjiaestate.connoisseur.view.activity.ConnoisseurActivity;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.video.view.activity.VideoActivity;

/** Opens a link: an http(s) address in WebActivity; the app's scheme kanjia://PAGE?PARAMS the screen PAGE names: my_comment[?tab=house|trip|deal] (my comments on that tab, else on the first that has any), house_list, service_detail[?order_id=ID], expert_content?id=CONTENT_ID, house_measure?id=PROJECT_ID, city_data (the chosen city), video_list. */
public class PageSkipUtils {

    public static final String SCHEME = "kanjia";

    /**
     * Passes no page name or order id, so web links open unchanged and service_detail needs its
     * own order_id.
     */
    public static void onSkipByProtocol(Context context, String url) {
        onSkipByProtocol(context, url, null, null);
    }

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
            // Any other scheme, including a missing one, yields no Intent.
            intent = null;
        }
        if (intent == null) {
            return;
        }
        // Starting an activity from a non-Activity context without this flag throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static Intent appPage(Context context, Uri uri, String orderId) {
        // Activity class names are built from the runtime package name, so they resolve only while
        // it equals the Java package of these screens.
        String pkg = context.getPackageName();
        Intent intent = new Intent();
        // A missing host becomes the string null and falls through to the default case.
        switch (String.valueOf(uri.getHost())) {
            case "my_comment": {
                String tab = uri.getQueryParameter("tab");
                // Example: tab=trip gives the key eventbus_select_my_comment_trip, which is stored
                // as both the extra's name and its value.
                String key = tab == null ? "eventbus_select_my_comment" : "eventbus_select_my_comment_" + tab;
                return intent.setClassName(pkg, pkg + ".activity.MyCommentActivity").putExtra(key, key);
            }
            case "house_list":
                return intent.setClassName(pkg, pkg + ".house.view.activity.HouseActivity")
                        .putExtra("bundle_house_entrance", HouseActivity.ENTRANCE_HOUSE_LIST)
                        .putExtra("is_skip_house_list_protocol", true);
            case "service_detail": {
                // An order_id in the link wins over the orderId argument.
                String id = uri.getQueryParameter("order_id");
                return intent.setClassName(pkg, pkg + ".activity.MyServiceDetailActivity")
                        .putExtra("service_orderid", id != null ? id : orderId);
            }
            case "expert_content":
                return intent.setClassName(pkg, pkg + ".connoisseur.view.activity.ConnoisseurActivity")
                        .putExtra("bundle_connoisseur_entrance", ConnoisseurActivity.ENTRANCE_CONTENT_DETAIL)
                        .putExtra("bundle_connoisseur_id", uri.getQueryParameter("id"));
            case "house_measure":
                // A missing or non-numeric id makes parseInt throw NumberFormatException.
                return intent.setClassName(pkg, pkg + ".house.view.activity.HouseActivity").putExtra("bundle_house_entrance", HouseActivity.ENTRANCE_HOUSE_MEASURE)
                        .putExtra("bundle_project_id", Integer.parseInt(uri.getQueryParameter("id")));
            case "city_data":
                return intent.setClassName(pkg, pkg + ".house.view.activity.HouseActivity").putExtra("bundle_house_entrance", HouseActivity.ENTRANCE_CITY_DATA);
            case "video_list":
                return intent.setClassName(pkg, pkg + ".video.view.activity.VideoActivity").putExtra("bundle_video_entrance", VideoActivity.ENTRANCE_VIDEO_LIST);
            // Unknown pages yield null, which the caller treats as nothing to open.
            default:
                return null;
        }
    }
}
