package com.dorrevan.fzth.statistics;

/**
 * A bought product, created and filled by native code for the purchase reporters.
 */
public class Product {
    public String name;
    public String storeID;
    public double price;
    public String currency;
}
