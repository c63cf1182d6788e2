/*
 * A single callback through which a presenter hands the special-car house viewing data to its
 * screen.
 */
package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.response.SpecialCarSeeHouseRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

public interface ISpecialCarSeeHouseView extends IBaseView {

    void specialCarSuccess(SpecialCarSeeHouseRes data);
}
