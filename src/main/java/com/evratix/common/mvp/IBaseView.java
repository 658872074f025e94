/*
 * What a presenter may call on its view: attach itself and show messages.
 */
package com.evratix.common.mvp;

public interface IBaseView<P> {
    void setPresenter(P presenter);

    void showSnackSuccessMessage(String message);

    void showSnackErrorMessage(String message);
}
