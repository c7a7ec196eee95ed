/*
 * Declares the game-analytics events a reporting backend must handle. Most of them carry a
 * CharacterInfo for the player's character.
 */
package com.dorrevan.fzth.statistics;

public interface Reporter {

    void reportGameOver(CharacterInfo info, String reason);
    void reportDailyBonus(int day);
    void reportTutorialStage(CharacterInfo info, int stage, String name);
    void reportMiniGames(int number, double playTime, double casinoPlayTime, double stockMarketTime);

    void reportNewGame(CharacterInfo info);
    /**
     * The category names the kind of item, such as Transport or Education.
     */
    void reportItemBought(CharacterInfo info, String itemName, String category);
    void reportItemLost(CharacterInfo info, String itemName);
    void reportNotificationAuthorization(boolean status);
    void reportSocialServiceLogIn(String service);
    void reportCharacterBirthDay(CharacterInfo info);
    void reportEducationCompleted(CharacterInfo info, String educationName);
    void reportNextJob(CharacterInfo info, String jobName);
}
