/*
 * Decides which card messages the list may show by matching each message's command string against
 * an allow-list. The list is rebuilt on every check from a fixed set of commands plus up to three
 * that depend on SdkSettings.messageOptions, so option changes apply from the next check on.
 * CardSyncPresenter passes each page of server results through filterSupported, and CardParser
 * uses isSpecialCommand to decide when a card shows the default sender.
 */
package com.galmenix.android.sdk.module.card;

import android.text.TextUtils;

import com.galmenix.android.sdk.config.MessageOptions;
import com.galmenix.android.sdk.config.SdkSettings;
import com.galmenix.android.sdk.module.card.entity.CardMessageInfo;

import java.util.ArrayList;
import java.util.List;

public final class CardCommandFilter {
    /**
     * Returns a new list with the allowed messages in source order; null entries are dropped
     * because isSupported rejects null, and a null or empty source gives an empty list.
     */
    static List<CardMessageInfo> filterSupported(List<CardMessageInfo> source) {
        List<CardMessageInfo> messages = new ArrayList<>();

        if (source == null || source.isEmpty()) return messages;

        for (CardMessageInfo message : source) {
            if (isSupported(message)) {
                messages.add(message);
            }
        }

        return messages;
    }

    /**
     * Every command this can return has a builder case in CardParser's factory, so a new command
     * must be added in both places before its cards can be shown.
     */
    private static List<String> getSupportedCommands() {
        List<String> commands = new ArrayList<>();
        MessageOptions options = SdkSettings.messageOptions;
        // Without options, summaryByFam and buyDrugInformation are allowed and buyService is not.
        // With options, each of the three follows its own flag: for example showSound false,
        // vibrateEnabled true and previewEnabled true allow summaryByFam and buyService but not
        // buyDrugInformation.
        if (options == null) {
            commands.add("summaryByFam");
            commands.add("buyDrugInformation");
        } else {
            if (!options.showSound) {
                commands.add("summaryByFam");
            }
            if (!options.vibrateEnabled) {
                commands.add("buyDrugInformation");
            }
            if (options.previewEnabled) {
                commands.add("buyService");
            }
        }
        commands.add("videoAdv");
        commands.add("commandProductTips");
        commands.add("nurseReport");
        commands.add("nurseDetail");
        commands.add("haoForm");
        commands.add("appointmentExpertSuccess");
        commands.add("command_recomment_doctor");
        commands.add("psycholForm");
        commands.add("psycholFeedback");
        commands.add("hao");
        commands.add("hao_detail");
        commands.add("nurse_home");
        commands.add("nurse_home_detail");
        commands.add("fastchannel");
        commands.add("fastchannel_detail");
        commands.add("examineDetail");
        commands.add("operationDetail");
        commands.add("accompanyDetail");
        commands.add("haoAccompanyDetail");
        commands.add("hospitalizationAccompanyDetail");
        commands.add("haoAccompany");
        commands.add("hospitalizationAccompany");
        commands.add("coopOrderCommonDetail");
        commands.add("coopOrderCommon");
        return commands;
    }

    /**
     * A null command is never supported; otherwise the match is exact and case-sensitive, via
     * List.contains on a freshly built list.
     */
    public static boolean isSupportedCommand(String command) {
        if (command != null) {
            return getSupportedCommands().contains(command);
        }
        return false;
    }

    public static boolean isSupported(CardMessageInfo messageInfo) {
        if (messageInfo != null) {
            return isSupportedCommand(messageInfo.command);
        }
        return false;
    }

    /**
     * TextUtils.equals accepts null, so a null command returns false. Cards with these three
     * commands get the default sender in CardParser.buildSenderInfo.
     */
    static boolean isSpecialCommand(String command) {
        return TextUtils.equals("videoAdv", command) || TextUtils.equals("commandProductTips", command)
                || TextUtils.equals("buyService", command);
    }
}
