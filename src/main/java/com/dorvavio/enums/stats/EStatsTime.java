package com.dorvavio.enums.stats;

import android.content.Context;

import com.dorvavio.R;
import com.dorvavio.util.graph.CGraphDataBuilder;
import com.dorvavio.util.graph.CGraphDataMonth;

import eu.iinvoices.beans.model.Settings;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Objects;

/**
 * The periods that statistics can cover. A period becomes an {@link IStatsTime} with its bounds
 * when it is picked; the store's fiscal year is its calendar year, as its settings hold no other.
 */
public enum EStatsTime {
    THIS_MONTH(R.string.STATS_TIME_THIS_MONTH, "this_month"),
    LAST_MONTH(R.string.STATS_TIME_LAST_MONTH, "last_month"),
    THIS_YEAR(R.string.STATS_TIME_THIS_YEAR, "this_year"),
    LAST_YEAR(R.string.STATS_TIME_LAST_YEAR, "last_year"),
    LIFETIME(R.string.STATS_TIME_LIFETIME, "lifetime");

    private final int mTitleRes;
    private final String mEventValue;

    EStatsTime(int titleRes, String eventValue) {
        mTitleRes = titleRes;
        mEventValue = eventValue;
    }

    public String getItemTitle(Context context) {
        return context.getString(mTitleRes);
    }

    public String getEventValue() {
        return mEventValue;
    }

    /** A period with its first and last moment; both are null for the lifetime. */
    public interface IStatsTime extends Serializable {
        EStatsTime getType();

        Calendar from();

        Calendar to();
    }

    /** The period as it stands now, e.g. THIS_YEAR from 1 January to 31 December of this year. */
    public static IStatsTime createWithFiscalYear(EStatsTime time, Settings settings) {
        Calendar from = Calendar.getInstance();
        from.set(Calendar.DAY_OF_MONTH, 1);
        from.set(Calendar.HOUR_OF_DAY, 0);
        from.set(Calendar.MINUTE, 0);
        from.set(Calendar.SECOND, 0);
        from.set(Calendar.MILLISECOND, 0);
        int months = 1;
        switch (time) {
            case LAST_MONTH:
                from.add(Calendar.MONTH, -1);
                break;
            case THIS_YEAR:
            case LAST_YEAR:
                from.set(Calendar.MONTH, Calendar.JANUARY);
                from.add(Calendar.YEAR, time == LAST_YEAR ? -1 : 0);
                months = 12;
                break;
            case LIFETIME:
                return new StatsTime(time, null, null);
            default:
                break;
        }
        Calendar to = (Calendar) from.clone();
        to.add(Calendar.MONTH, months);
        to.add(Calendar.MILLISECOND, -1);
        return new StatsTime(time, from.getTimeInMillis(), to.getTimeInMillis());
    }

    /** Whether the period is charted by month; the lifetime is charted by year. */
    public static boolean useMonthGraph(EStatsTime type) {
        return type != null && type != LIFETIME;
    }

    /**
     * The month buckets of the period, oldest first; for the lifetime, a bucket is made for each
     * month that data is asked for. No period gives no buckets.
     */
    public static CGraphDataBuilder prepareGraphData(IStatsTime time) {
        if (time == null || time.from() == null) {
            return new CGraphDataBuilder(time != null);
        }
        CGraphDataBuilder builder = new CGraphDataBuilder(false);
        Calendar month = time.from();
        while (!month.after(time.to())) {
            builder.getMonths().add(new CGraphDataMonth((Calendar) month.clone()));
            month.add(Calendar.MONTH, 1);
        }
        return builder;
    }

    private static final class StatsTime implements IStatsTime {
        private final EStatsTime mType;
        private final Long mFrom;
        private final Long mTo;

        StatsTime(EStatsTime type, Long from, Long to) {
            mType = type;
            mFrom = from;
            mTo = to;
        }

        @Override
        public EStatsTime getType() {
            return mType;
        }

        @Override
        public Calendar from() {
            return calendar(mFrom);
        }

        @Override
        public Calendar to() {
            return calendar(mTo);
        }

        private static Calendar calendar(Long millis) {
            if (millis == null) {
                return null;
            }
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(millis);
            return calendar;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof StatsTime)) {
                return false;
            }
            StatsTime other = (StatsTime) o;
            return mType == other.mType && Objects.equals(mFrom, other.mFrom) && Objects.equals(mTo, other.mTo);
        }

        @Override
        public int hashCode() {
            return Objects.hash(mType, mFrom, mTo);
        }
    }
}
