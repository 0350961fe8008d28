package com.ixsazo.commonlib.mvp;

/**
 * The view is dropped by {@link #detach()}, after which {@link #getView()} returns null.
 */
public abstract class BasePresenter<V extends BaseView, M extends BaseModel> {
    private V view;
    private final M model;

    public BasePresenter(V view, M model) {
        this.view = view;
        this.model = model;
    }

    public V getView() {
        return view;
    }

    public M getModel() {
        return model;
    }

    public boolean isAttach() {
        return view != null;
    }

    public void detach() {
        view = null;
    }
}
