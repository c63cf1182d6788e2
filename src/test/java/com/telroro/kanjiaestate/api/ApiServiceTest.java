package com.telroro.kanjiaestate.api;

import static org.junit.Assert.assertEquals;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.api.service.HomeService;
import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.backend.Backend;
import com.telroro.kanjiaestate.home.model.entity.LocationEntity;
import com.telroro.kanjiaestate.net.Retrofit2Helper;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApiServiceTest {

    private Backend mBackend;

    @Before
    public void setUp() throws Exception {
        mBackend = Backend.startForApp();
    }

    @After
    public void tearDown() {
        mBackend.stop();
    }

    @Test
    public void serviceCallReachesTheBackendAndComesBackTyped() {
        HomeService service = Retrofit2Helper.getInstance().getRetrofit(Constants.host).create(HomeService.class);
        // blockingFirst waits for the first emitted reply, which keeps the test synchronous.
        LocationEntity cities = service.getLocation(new BaseRequest()).blockingFirst();
        assertEquals(0, cities.getCode());
        assertEquals("北京", cities.getData().get(0).getCityName());
        // Exactly one call is recorded, to the city list path.
        assertEquals("[v4/common/citys]", mBackend.calls().toString());
    }

    @Test
    public void requestCarriesTheStoredCity() {
        // The city id is stored as the string "3" and read back by BaseRequest as the int 3.
        // Channel id falls back to "-1".
        SPUtils.put(BaseApplication.getInstance(), SPUtils.CITY_ID, "3");
        assertEquals(3, new BaseRequest().getCityId());
        assertEquals("-1", new BaseRequest().getChannelId());
    }
}
