package com.dorterel.app.service.notification.satellite;

import com.dorterel.app.model.WTDataBase;
import com.dorterel.app.model.dao.Session;
import com.dorterel.app.model.dao.Transfer;
import com.dorterel.app.model.dao.UserBehaviorAchievement;
import com.dorterel.app.model.dao.UserBehaviorPrimitiveEvent;
import com.dorterel.app.model.dao.UserBehaviorRating;
import com.dorterel.app.model.dao.UserBehaviorSelection;
import com.dorterel.app.service.notification.satellite.result.WTEvaluationResult;

/**
 * Checks the user's history and actions within the current transfer. Each public method is a
 * reflection target named by twig.check.
 */
public class WTUserBehaviorSatellite extends WTSatellite {

    public WTEvaluationResult isFirstUse() {
        // check if current session is the first run
        WTEvaluationResult result = new WTEvaluationResult();
        result.result = Session.isFirstRun(WTDataBase.context());
        return result;
    }

    public WTEvaluationResult isMessageSwipeInAchieved() {
        // check if user has earned the message swipe in achievement
        WTEvaluationResult result = new WTEvaluationResult();
        result.result = UserBehaviorAchievement.hasEarnedAchievementType(WTDataBase.context(), UserBehaviorAchievement.TypeMessageSwipeIn);
        return result;
    }

    public WTEvaluationResult isThumbnailDoubleTabAchieved() {
        // check if user has earned the double tab achievement
        WTEvaluationResult result = new WTEvaluationResult();
        result.result = UserBehaviorAchievement.hasEarnedAchievementType(WTDataBase.context(), UserBehaviorAchievement.TypeThumbnailDoubleTab);
        return result;
    }

    public WTEvaluationResult isDoubleSwipeAchieved() {
        // check if user has earned a double swipe achievement
        WTEvaluationResult result = new WTEvaluationResult();
        result.result = UserBehaviorAchievement.hasEarnedAchievementType(WTDataBase.context(), UserBehaviorAchievement.TypeDoubleSwipe);
        return result;
    }

    public WTEvaluationResult isAppRated() {
        // check if user has rated the app
        WTEvaluationResult result = new WTEvaluationResult();
        result.result = UserBehaviorRating.isAppRated(WTDataBase.context());
        return result;
    }

    /**
     * Each level compares the completed transfer count using >=, so level N needs N transfers;
     * e.g. 3 completed satisfies levels 1 to 3.
     */
    public WTEvaluationResult isMinLevel1() {
        // check if user has completed at least one transfer
        WTEvaluationResult result = new WTEvaluationResult();
        result.result = (Transfer.completedTransfersCount(WTDataBase.context()) >= 1);
        return result;
    }

    public WTEvaluationResult isMinLevel2() {
        // check if user has completed at least two transfers
        WTEvaluationResult result = new WTEvaluationResult();
        result.result = (Transfer.completedTransfersCount(WTDataBase.context()) >= 2);
        return result;
    }

    public WTEvaluationResult isMinLevel3() {
        // check if user has completed enough transfers
        WTEvaluationResult result = new WTEvaluationResult();
        result.result = (Transfer.completedTransfersCount(WTDataBase.context()) >= 3);
        return result;
    }

    public WTEvaluationResult isMinLevel4() {
        // check if user has completed enough transfers
        WTEvaluationResult result = new WTEvaluationResult();
        result.result = (Transfer.completedTransfersCount(WTDataBase.context()) >= 4);
        return result;
    }

    public WTEvaluationResult isMinLevel5() {
        // check if user has completed enough transfers
        WTEvaluationResult result = new WTEvaluationResult();
        result.result = (Transfer.completedTransfersCount(WTDataBase.context()) >= 5);
        return result;
    }

    public WTEvaluationResult isUserIdleInMediaSelection() {
        // check if user is idle in media selection and has not done one of the following actions
        WTEvaluationResult result = new WTEvaluationResult();
        Transfer transfer = Transfer.currentTransfer(WTDataBase.context());
        // Each event lookup is given the current transfer.
        boolean scrolled = UserBehaviorPrimitiveEvent.completedEventType(WTDataBase.context(), transfer, UserBehaviorPrimitiveEvent.TypeMediaScroll);
        boolean swipedToNextSection = UserBehaviorPrimitiveEvent.completedEventType(WTDataBase.context(), transfer, UserBehaviorPrimitiveEvent.TypeDoubleSwipeSectionNext);
        boolean tappedToNextSection = UserBehaviorPrimitiveEvent.completedEventType(WTDataBase.context(), transfer, UserBehaviorPrimitiveEvent.TypeTapToNextSection);
        // True only when none of scroll, section swipe or section tap has happened; any one of
        // them clears idleness.
        result.result = (scrolled == false && swipedToNextSection == false && tappedToNextSection == false);
        return result;
    }

    public WTEvaluationResult isMediaSelected() {
        // check if user selected some media
        WTEvaluationResult result = new WTEvaluationResult();
        Transfer transfer = Transfer.currentTransfer(WTDataBase.context());
        // The result is the selection lookup for the current transfer.
        result.result = UserBehaviorSelection.mediaSelected(WTDataBase.context(), transfer);
        return result;
    }
}
