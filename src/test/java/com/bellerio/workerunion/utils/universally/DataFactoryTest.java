/*
 * Checks that work-status codes map to their string resources and that an empty code gets a fixed
 * fallback text.
 */
package com.bellerio.workerunion.utils.universally;

import static org.junit.Assert.assertEquals;

import com.bellerio.workerunion.App;
import com.bellerio.workerunion.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataFactoryTest {

    @Test
    public void workStatusMapsKnownCodesAndFallsBackForOthers() {
        assertEquals("暂无状态", DataFactory.getWorkStatusString(""));
        assertEquals(App.getStringById(R.string.work_status_2), DataFactory.getWorkStatusString("2"));
        // Code 7 maps to a resource outside the work_status_ series.
        assertEquals(App.getStringById(R.string.page_ta7), DataFactory.getWorkStatusString("7"));
    }
}
