/*
 * Contract for card views that fill themselves from a model object.
 */
package com.galmenix.android.sdk.module.card.viewModel;

public interface CardBinder {
    void bind(Object data);
}
