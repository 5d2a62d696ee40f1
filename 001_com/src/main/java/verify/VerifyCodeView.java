package verify;

import mvp.IMvpView;

/** The forget-password screen: it asks for an SMS code and checks it like the other sign-in screens. */
public interface VerifyCodeView extends IMvpView {
}
