package com.telroro.kanjiaestate.connoisseur.view.fragment;

import static org.junit.Assert.assertEquals;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.connoisseur.view.activity.ConnoisseurActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConnoisseurDetailFragmentTest extends ConnoisseurTestSupport {

    @Test
    public void showsTheExpertAndConsults() throws Exception {
        login("13900000001");
        launch(ConnoisseurActivity.ENTRANCE_CONNOISSEUR_DETAIL, "e3");
        page(ConnoisseurDetailFragment.class, R.id.tv_intro);
        assertEquals("赵一鸣", text(R.id.tv_name));
        assertEquals("投资分析师", text(R.id.tv_label));
        assertEquals("满意度96%", text(R.id.tv_satisfaction));
        assertEquals("¥159 立即咨询", text(R.id.bt_consult_connoisseur));
        click(R.id.bt_consult_connoisseur);
        page(ConnoisseurOrderFragment.class, R.id.tv_name);
        assertEquals("赵一鸣", text(R.id.tv_name));
    }
}
