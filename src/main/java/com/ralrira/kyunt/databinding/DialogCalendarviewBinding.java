package com.ralrira.kyunt.databinding;

import android.view.View;
import android.widget.CalendarView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogCalendarviewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final CalendarView calendarView;

    public DialogCalendarviewBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull CalendarView calendarView
    ) {
        this.rootLayout = rootLayout;
        this.calendarView = calendarView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
