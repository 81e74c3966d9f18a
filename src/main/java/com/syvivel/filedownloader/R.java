package com.syvivel.filedownloader;

public final class R {
    private R() {}

    public static final class drawable {
        public static int ic_launcher = 2131231378;
        
        private drawable() {}
    }

    public static final class string {
        public static int app_name = 2131820812;

        public static int connected_to_wifi_click_continue_to_download = 2131821043;

        public static int network_disconnected_suspended_to_download = 2131822062;


        private string() {}
    }

}
