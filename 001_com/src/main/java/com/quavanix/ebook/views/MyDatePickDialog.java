/*
 * The net.simonvt DatePickerDialog with its range set once in the constructor: the oldest issue's
 * date as the minimum and the time of construction as the maximum.
 */
package com.quavanix.ebook.views;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import net.simonvt.datepicker.DatePickerDialog;

/**
 * Picks the date of an older issue: from the oldest issue's date (yyyy-MM-dd) up to today.
 */
public class MyDatePickDialog extends DatePickerDialog {
    public MyDatePickDialog(Context context, int theme, OnDateSetListener callBack, int year, int monthOfYear,
            int dayOfMonth, String oldestDate) {
        super(context, theme, callBack, year, monthOfYear, dayOfMonth);
        setTitle("选择日期");
        try {
            // If oldestDate is null or not in yyyy-MM-dd form, the trace is printed and the picker
            // keeps its default lower bound.
            getDatePicker().setMinDate(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(oldestDate).getTime());
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
        }
        // The maximum is taken when the dialog is built, so the latest date it allows is the day
        // it was created.
        getDatePicker().setMaxDate(System.currentTimeMillis());
    }

    /** Shows this date when it opens. */
    public void init(int year, int monthOfYear, int dayOfMonth) {
        // Months count from 0 as in Calendar, so May is passed as 4.
        updateDate(year, monthOfYear, dayOfMonth);
    }
}
