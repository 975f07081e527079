/*
 * Binds the dialog_calendarview layout, exposing its LinearLayout root and the required
 * calendar_view child. bind finds the child by id and builds the binding only when the child
 * exists. Otherwise it throws an exception that names the missing id.
 */
package com.ralrira.kyunt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrira.kyunt.R;

public final class DialogCalendarviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CalendarView calendarView;

    private DialogCalendarviewBinding(@NonNull LinearLayout rootView, @NonNull CalendarView calendarView) {
        this.rootView = rootView;
        this.calendarView = calendarView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCalendarviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCalendarviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated detached. The parent only supplies layout params before any
        // explicit add.
        View root = inflater.inflate(R.layout.dialog_calendarview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCalendarviewBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets a missing view jump past the constructor call to the error path.
        // The id is assigned before the lookup so the error can name it.
        missingId: {
            id = R.id.calendar_view;
            // Searches the children of rootView for the id and returns null when none has it.
            CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
            if (calendarView == null) {
                break missingId;
            }

            return new DialogCalendarviewBinding((LinearLayout) rootView, calendarView);
        }
        // Example: a missing calendar view produces a message ending in the full resource name, in
        // the form package:id/calendar_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
