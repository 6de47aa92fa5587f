/*
 * Empty view model; everything it has comes from WDViewModel.
 */
package com.belvovio.lehuiyuan.vm;

import com.belvovio.lehuiyuan.base.WDViewModel;
import com.belvovio.lehuiyuan.base.http.IRequest;

public class PaymentrecordViewModel extends WDViewModel<IRequest> {
}
