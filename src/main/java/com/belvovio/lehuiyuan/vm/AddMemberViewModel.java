/*
 * Adds nothing to WDViewModel; it only fixes the IRequest type.
 */
package com.belvovio.lehuiyuan.vm;

import com.belvovio.lehuiyuan.base.WDViewModel;
import com.belvovio.lehuiyuan.base.http.IRequest;

public class AddMemberViewModel extends WDViewModel<IRequest> {
}
