/*
 * Holds only the card number and card password typed on the screen, as two-way bindable fields; it
 * sends no request itself.
 */
package com.belvovio.lehuiyuan.vm;

import androidx.databinding.ObservableField;

import com.belvovio.lehuiyuan.base.WDViewModel;
import com.belvovio.lehuiyuan.base.http.IRequest;

public class ExChangeViewModel extends WDViewModel<IRequest> {

    public ObservableField<String> cardNumber = new ObservableField<>();
    public ObservableField<String> cardPwd = new ObservableField<>();


}
