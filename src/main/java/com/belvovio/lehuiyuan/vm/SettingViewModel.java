/*
 * A view model with no state or methods of its own; everything it has comes from WDViewModel.
 */
package com.belvovio.lehuiyuan.vm;

import com.belvovio.lehuiyuan.base.WDViewModel;
import com.belvovio.lehuiyuan.base.http.IRequest;

public class SettingViewModel extends WDViewModel<IRequest> {
}
