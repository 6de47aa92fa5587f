package com.belvovio.lehuiyuan.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Rules the utils hold for the screens; order states and dates are checked on the order screens. */
@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    /** delCart's cartIds: the checked cart ids joined by commas. */
    @Test
    public void cartIdsJoinedByCommas() {
        // Order is kept and no comma follows the last id.
        assertEquals("1001,1002,1005", MyUtils.listToString(Arrays.asList("1001", "1002", "1005")));
    }
}
