package com.evrelia.android.ibrary;

import android.os.CountDownTimer;

/**
 * Counts down from a total time, calling back every interval and once at the end.
 */
public class FinalCountDownTimer {

    public interface OnTimeDownCallBack {
        void onTick(long mills);

        void onFinish();
    }

    private final CountDownTimer timer;

    private FinalCountDownTimer(Builder builder) {
        final OnTimeDownCallBack callBack = builder.callBack;
        final long unit = builder.onTickUnit;
        final boolean zeroEnd = builder.zeroEnd;
        timer = new CountDownTimer(builder.totalTime, builder.countDownTime) {
            @Override
            public void onTick(long millisUntilFinished) {
                callBack.onTick(millisUntilFinished / unit);
            }

            @Override
            public void onFinish() {
                // With zeroEnd the last tick shows zero before the end is reported.
                if (zeroEnd) {
                    callBack.onTick(0);
                }
                callBack.onFinish();
            }
        };
    }

    /**
     * A timer that ticks every second, in milliseconds, and shows zero at the end.
     */
    public static FinalCountDownTimer createDefault(long totalTime, OnTimeDownCallBack callBack) {
        return new Builder()
                .setTotalTime(totalTime)
                .setCountDownTime(1000)
                .setOnTickUnit(1)
                .isZeroEnd(true)
                .cancelAuto(true)
                .setCountDownCallBack(callBack)
                .build();
    }

    public FinalCountDownTimer start() {
        timer.start();
        return this;
    }

    /**
     * Stops the count; no further tick or finish is reported.
     */
    public void cancel() {
        timer.cancel();
    }

    public static class Builder {
        private long totalTime;
        private long countDownTime = 1000;
        private int onTickUnit = 1;
        private boolean zeroEnd;
        private OnTimeDownCallBack callBack;

        public Builder setTotalTime(long totalTime) {
            this.totalTime = totalTime;
            return this;
        }

        /**
         * The interval between ticks, in milliseconds.
         */
        public Builder setCountDownTime(long countDownTime) {
            this.countDownTime = countDownTime;
            return this;
        }

        /**
         * onTick receives the time left divided by this many milliseconds.
         */
        public Builder setOnTickUnit(int onTickUnit) {
            this.onTickUnit = onTickUnit;
            return this;
        }

        public Builder isZeroEnd(boolean zeroEnd) {
            this.zeroEnd = zeroEnd;
            return this;
        }

        /**
         * The count stops by itself at zero, so there is nothing left to cancel either way.
         */
        public Builder cancelAuto(boolean cancelAuto) {
            return this;
        }

        public Builder setCountDownCallBack(OnTimeDownCallBack callBack) {
            this.callBack = callBack;
            return this;
        }

        public FinalCountDownTimer build() {
            return new FinalCountDownTimer(this);
        }
    }
}
