/*
 * Declares no members; all behaviour comes from WDViewModel.
 */
package com.belvovio.lehuiyuan.vm;

import com.belvovio.lehuiyuan.base.WDViewModel;
import com.belvovio.lehuiyuan.base.http.IRequest;

public class TicketDetailViewModel extends WDViewModel<IRequest> {
}
