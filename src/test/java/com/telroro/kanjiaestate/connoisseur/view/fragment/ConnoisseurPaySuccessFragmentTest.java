package com.telroro.kanjiaestate.connoisseur.view.fragment;

import static org.junit.Assert.*;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.connoisseur.view.activity.ConnoisseurActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConnoisseurPaySuccessFragmentTest extends ConnoisseurTestSupport {

    @Test
    public void showsTheTipAndCloses() throws Exception {
        launch(ConnoisseurActivity.ENTRANCE_PAY_SUCCESS, "行家将在24小时内与您联系");
        page(ConnoisseurPaySuccessFragment.class, R.id.tv_tips);
        assertEquals("行家将在24小时内与您联系", text(R.id.tv_tips));
        click(R.id.btn_close);
        assertTrue(mActivity.isFinishing());
    }
}
