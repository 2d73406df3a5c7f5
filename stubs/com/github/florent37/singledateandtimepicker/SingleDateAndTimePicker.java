// Stand-in for florent37's SingleDateAndTimePicker: day, hour and minute wheels (platform NumberPickers) kept
// within the min and max dates.
package com.github.florent37.singledateandtimepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class SingleDateAndTimePicker extends LinearLayout {

    /** Midnight of the day on the first place of the day wheel. */
    private final Calendar firstDay = Calendar.getInstance();
    private final NumberPicker day;
    private final NumberPicker hour;
    private final NumberPicker minute;
    private Date minDate;
    private Date maxDate;
    private int stepMinutes;

    public SingleDateAndTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        day = addWheel(2);
        hour = addWheel(1);
        minute = addWheel(1);
        day.setFormatter(value -> DateFormat.getDateInstance(DateFormat.MEDIUM).format(dayAt(value).getTime()));
        hour.setMaxValue(23);
        setStepMinutes(1);
        setRange(new Date());
    }

    private NumberPicker addWheel(float weight) {
        NumberPicker wheel = new NumberPicker(getContext());
        wheel.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, weight));
        return wheel;
    }

    public void setIsAmPm(boolean isAmPm) {
        // Puts AM or PM into each hour label, with hour 0 shown as 12 AM, where the library adds a
        // separate AM/PM wheel.
        hour.setFormatter(isAmPm ? value -> (value % 12 == 0 ? 12 : value % 12) + (value < 12 ? " AM" : " PM") : null);
    }

    public void setStepMinutes(int step) {
        stepMinutes = step;
        minute.setMaxValue(59 / step);
        minute.setFormatter(value -> String.format(Locale.US, "%02d", value * stepMinutes));
    }

    public void setMinDate(Date date) {
        Date selected = getDate();
        minDate = date;
        setRange(selected);
    }

    public void setMaxDate(Date date) {
        Date selected = getDate();
        maxDate = date;
        setRange(selected);
    }

    /** The day wheel runs from the min date's day (or today) to the max date's day (or a year on). */
    private void setRange(Date selected) {
        firstDay.setTime(minDate != null ? minDate : new Date());
        firstDay.set(Calendar.HOUR_OF_DAY, 0);
        firstDay.set(Calendar.MINUTE, 0);
        firstDay.set(Calendar.SECOND, 0);
        firstDay.set(Calendar.MILLISECOND, 0);
        Calendar lastDay = Calendar.getInstance();
        if (maxDate != null) {
            lastDay.setTime(maxDate);
        } else {
            lastDay.add(Calendar.YEAR, 1);
        }
        day.setMaxValue(Math.max(0, daysFromFirst(lastDay)));
        Calendar c = Calendar.getInstance();
        c.setTime(selected);
        selectDate(c);
    }

    public void selectDate(Calendar calendar) {
        day.setValue(Math.min(Math.max(0, daysFromFirst(calendar)), day.getMaxValue()));
        hour.setValue(calendar.get(Calendar.HOUR_OF_DAY));
        minute.setValue(calendar.get(Calendar.MINUTE) / stepMinutes);
    }

    /** The date on the wheels, moved into the min and max dates. */
    public Date getDate() {
        Calendar c = dayAt(day.getValue());
        c.set(Calendar.HOUR_OF_DAY, hour.getValue());
        c.set(Calendar.MINUTE, minute.getValue() * stepMinutes);
        Date date = c.getTime();
        if (minDate != null && date.before(minDate)) {
            date = minDate;
        }
        if (maxDate != null && date.after(maxDate)) {
            date = maxDate;
        }
        return date;
    }

    private Calendar dayAt(int index) {
        Calendar c = (Calendar) firstDay.clone();
        c.add(Calendar.DAY_OF_YEAR, index);
        return c;
    }

    /** Rounded, so a day of 23 or 25 hours still counts as one. */
    private int daysFromFirst(Calendar calendar) {
        Calendar c = dayAt(0);
        c.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        return (int) Math.round((c.getTimeInMillis() - firstDay.getTimeInMillis()) / 86400000.0);
    }
}
