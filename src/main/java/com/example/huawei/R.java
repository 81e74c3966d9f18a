package com.example.huawei;

public final class R {

    public static final class string {
        public static int app_name = 2131820812;

        private string() {
        }
    }

    private R() {
    }
}
