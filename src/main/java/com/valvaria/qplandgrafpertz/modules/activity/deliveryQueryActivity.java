package com.valvaria.qplandgrafpertz.modules.activity;

/**
 * Delivery query of the old home menu (id 32). It is the dispatch list with date range and search
 * that ThirdPartDeliveryActivity shows.
 */
public class deliveryQueryActivity extends ThirdPartDeliveryActivity {
}
