/*
 * Callbacks through which a presenter hands a service order's details, or an error message, to its
 * screen.
 */
package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.response.ServiceDetailRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

public interface IServiceDeatailView extends IBaseView {

    void serviceDetailSuccess(ServiceDetailRes data);

    void serviceDetailFail(String msg);
}
