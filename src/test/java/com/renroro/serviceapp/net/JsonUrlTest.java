package com.renroro.serviceapp.net;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class JsonUrlTest {

    @Test
    public void loginPaymentAndSessionAddressesUseHttps() {
        // The failing address doubles as the assertion message.
        String[] urls = {JsonUrl.LoginUrl, JsonUrl.userInfoUrl, JsonUrl.chongzhiUrl,
                JsonUrl.payUrl, JsonUrl.serviceUrl, JsonUrl.LogoutUrl};
        for (String url : urls) {
            assertTrue(url, url.startsWith("https://"));
        }
    }
}
