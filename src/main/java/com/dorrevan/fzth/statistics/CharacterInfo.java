package com.dorrevan.fzth.statistics;

/**
 * The character's current state, created and filled by native code for the reporters.
 */
public class CharacterInfo {
    public String id;
    public int number;
    public boolean tutorialMode;
    public boolean male;
    public int age;
    public String job;
    public double balance;
}
