package com.dorrevan.fzth.statistics;

/**
 * Game analytics events; most take the character's current state as CharacterInfo.
 */
public interface Reporter {

    void reportGameOver(CharacterInfo info, String reason);
    void reportDailyBonus(int day);
    void reportTutorialStage(CharacterInfo info, int stage, String name);
    void reportMiniGames(int victogamesCount, double averageScore, double averageReward, double averageBonus);

    void reportNewGame(CharacterInfo info);
    /**
     * The price is passed as a string, not as a number.
     */
    void reportItemBought(CharacterInfo info, String itemName, String itemPrice);
    void reportItemLost(CharacterInfo info, String itemName);
    void reportNotificationAuthorization(boolean status);
    void reportSocialServiceLogIn(String service);
    void reportCharacterBirthDay(CharacterInfo info);
    void reportEducationCompleted(CharacterInfo info, String educationName);
    void reportNextJob(CharacterInfo info, String jobName);
}
