// Part of the stand-in for the app's backend (see StandInServer): the older version's cards (api/AudibleBook/*).
// The update cards and the promo and survey cards come from stubs/server-data/cards.json, per book and language;
// the answers posted are kept for the run, and a device is no longer sent the promo cards it has answered.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.List;
import server.StandInServer.Reply;

final class Cards {
    private final JsonArray updateCards;
    private final JsonArray promoCards;
    private final List<JsonObject> answers = new ArrayList<>();

    Cards(JsonObject data) {
        updateCards = data.getAsJsonArray("UpdateCards");
        promoCards = data.getAsJsonArray("PromoCards");
    }

    /** GetcardsByLangId: the book's update cards in the language ("LangId": 1 English, 2 Arabic). */
    Reply updateCards(JsonObject r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : updateCards) {
            if (ofBookAndLanguage(e.getAsJsonObject(), r)) out.add(e);
        }
        return Reply.json(200, out);
    }

    /** Getcards: the book's active promo cards in the language that the device ("DeviceId") has not answered. */
    synchronized Reply promoCards(JsonObject r) {
        String device = Records.str(r, "DeviceId");
        JsonArray out = new JsonArray();
        for (JsonElement e : promoCards) {
            JsonObject card = e.getAsJsonObject();
            if (ofBookAndLanguage(card, r) && card.get("IsActive").getAsBoolean() && !answered(device, card.get("Id").getAsInt())) {
                out.add(card);
            }
        }
        return Reply.json(200, out);
    }

    /** GetcardById: one promo card with its options (MCQList) and answers (AnswerList). */
    Reply card(JsonObject r) {
        JsonObject card = find(r.get("CardId").getAsInt());
        return card == null ? Reply.message(404, "No such card") : Reply.json(200, card);
    }

    /** SaveCardAnswer: keeps the device's answer (an answer or option id of the card, or a text) and answers 1. */
    synchronized Reply saveAnswer(JsonObject r) {
        JsonObject card = find(r.get("CardId").getAsInt());
        if (card == null) return Reply.message(404, "No such card");
        if (Records.str(r, "DeviceId") == null) return Reply.message(400, "DeviceId is required");
        if (r.has("SubmittedAnswerId") && !r.get("SubmittedAnswerId").isJsonNull()) {
            int id = r.get("SubmittedAnswerId").getAsInt();
            if (!hasId(card.getAsJsonArray("AnswerList"), id) && !hasId(card.getAsJsonArray("MCQList"), id)) {
                return Reply.message(400, "Not an answer of card " + card.get("Id").getAsInt());
            }
        } else if (Records.str(r, "AnswerText") == null) {
            return Reply.message(400, "SubmittedAnswerId or AnswerText is required");
        }
        answers.add(r.deepCopy());
        return Reply.json(200, new JsonPrimitive(1));
    }

    private boolean answered(String device, int cardId) {
        for (JsonObject a : answers) {
            if (a.get("CardId").getAsInt() == cardId && Records.str(a, "DeviceId").equals(device)) return true;
        }
        return false;
    }

    private JsonObject find(int id) {
        for (JsonElement e : promoCards) {
            if (e.getAsJsonObject().get("Id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    private static boolean ofBookAndLanguage(JsonObject card, JsonObject r) {
        return card.get("AudibleBookId").getAsLong() == r.get("AudibleBookId").getAsLong()
                && card.get("LanguageId").getAsInt() == r.get("LangId").getAsInt();
    }

    private static boolean hasId(JsonArray list, int id) {
        if (list == null) return false;
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get("Id").getAsInt() == id) return true;
        }
        return false;
    }
}
