/*
 * Copies the whole current text into the activity's note through setNote after each edit; the
 * other two callbacks do nothing.
 */
package com.bririvik.fqsa.module.schedule;

import android.text.Editable;
import android.text.TextWatcher;

import org.jetbrains.annotations.Nullable;

public final class TitleTextWatcher implements TextWatcher{
    public final AddScheduleActivity activity;


    public TitleTextWatcher(AddScheduleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(@Nullable Editable s) {
        // String.valueOf turns a null Editable into the text null instead of throwing.
        activity.setNote(String.valueOf(s));
    }
}
