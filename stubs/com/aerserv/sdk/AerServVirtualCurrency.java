// Stand-in for the AerServ SDK (AerServVirtualCurrency).
package com.aerserv.sdk;

import java.math.BigDecimal;

/**
 * Nothing sets these fields, so every getter gives null or false, unlike AerServ, which fills them
 * from the reward.
 */
public class AerServVirtualCurrency {
    private String name;
    private BigDecimal amount;
    private String buyerName;
    private BigDecimal buyerPrice;
    private boolean enabled;

    public String getName() {
        return name;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public BigDecimal getBuyerPrice() {
        return buyerPrice;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
