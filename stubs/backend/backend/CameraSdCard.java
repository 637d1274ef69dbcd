/*
 * Stand-in of the cameras' SD cards, played through CameraStandIn: the recordings each card holds
 * (type, start and end in epoch seconds) and the tagged events the camera recognised (e.g. a plate
 * text), answered to the playback queries as the app sends them: dp 401 "playbackList"
 * ("begin,end,size,type": the recordings that overlap the range, one page of size a request, the
 * last page marked complete), dp 407 "searchDayOfMonth" ("yyyy,MM": one character a day, '1' where
 * a recording starts) and dp 406 "searchByTag" (DpsSearchByTagRequestBean: the events whose tag
 * holds the word, in the days before time or on time's day when days is 0, newest first, one page;
 * haveRec 1 where a recording covers the event).
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CameraSdCard {

    private final Map<String, List<Map<String, Object>>> recordings = new ConcurrentHashMap<>();
    private final Map<String, List<Map<String, Object>>> events = new ConcurrentHashMap<>();
    /**
     * Device id -> the list query being paged and how many of its recordings went out.
     */
    private final Map<String, Object[]> paging = new ConcurrentHashMap<>();

    public CameraSdCard(CameraStandIn camera) {
        camera.query(401, this::playbackList);
        camera.query(407, this::daysOfMonth);
        camera.query(406, this::searchByTag);
    }

    public void record(String deviceId, int recType, long start, long end) {
        Map<String, Object> recording = new LinkedHashMap<>();
        recording.put("recType", recType);
        recording.put("recSTime", start);
        recording.put("recETime", end);
        recordings.computeIfAbsent(deviceId, id -> new ArrayList<>()).add(recording);
    }

    public void event(String deviceId, String tag, int recType, long start, long end) {
        Map<String, Object> event = new LinkedHashMap<>();
        event.put("tag", tag);
        event.put("recType", recType);
        event.put("st", start);
        event.put("et", end);
        events.computeIfAbsent(deviceId, id -> new ArrayList<>()).add(event);
    }

    private List<Map<String, Object>> recordings(String deviceId, long begin, long end) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> recording : recordings.getOrDefault(deviceId, List.of())) {
            if ((long) recording.get("recETime") >= begin && (long) recording.get("recSTime") <= end) {
                found.add(recording);
            }
        }
        found.sort(Comparator.comparingLong(recording -> (long) recording.get("recSTime")));
        return found;
    }

    private synchronized Object playbackList(String deviceId, JsonElement sent) {
        String query = sent.getAsString();
        String[] fields = query.split(",");
        List<Map<String, Object>> found = recordings(deviceId, Long.parseLong(fields[0]), Long.parseLong(fields[1]));
        Object[] page = paging.get(deviceId);
        int from = page != null && page[0].equals(query) ? (int) page[1] : 0;
        int to = Math.min(found.size(), from + Integer.parseInt(fields[2]));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("complete", to == found.size() ? 1 : 0);
        answer.put("count", found.size());
        answer.put("videoId", 1);
        answer.put("List", found.subList(from, to));
        if (to == found.size()) {
            paging.remove(deviceId);
        } else {
            paging.put(deviceId, new Object[]{query, to});
        }
        return answer;
    }

    private Object daysOfMonth(String deviceId, JsonElement sent) {
        String[] fields = sent.getAsString().split(",");
        YearMonth month = YearMonth.of(Integer.parseInt(fields[0]), Integer.parseInt(fields[1]));
        ZoneId zone = ZoneId.systemDefault();
        StringBuilder days = new StringBuilder();
        for (int day = 1; day <= month.lengthOfMonth(); day++) {
            long begin = month.atDay(day).atStartOfDay(zone).toEpochSecond();
            boolean any = false;
            for (Map<String, Object> recording : recordings(deviceId, begin, begin + 86399)) {
                any |= (long) recording.get("recSTime") >= begin;
            }
            days.append(any ? '1' : '0');
        }
        return days.toString();
    }

    private Object searchByTag(String deviceId, JsonElement sent) {
        JsonObject request = sent.getAsJsonObject();
        String word = request.get("tagName").getAsString().toLowerCase();
        long time = request.get("time").getAsLong();
        int days = request.get("days").getAsInt();
        ZoneId zone = ZoneId.systemDefault();
        LocalDate day = Instant.ofEpochSecond(time).atZone(zone).toLocalDate();
        long from = days == 0 ? day.atStartOfDay(zone).toEpochSecond() : time - days * 86400L;
        long to = days == 0 ? from + 86399 : time;
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> event : events.getOrDefault(deviceId, List.of())) {
            long start = (long) event.get("st");
            if (((String) event.get("tag")).toLowerCase().contains(word) && start >= from && start <= to) {
                Map<String, Object> hit = new LinkedHashMap<>(event);
                boolean covered = false;
                for (Map<String, Object> recording : recordings(deviceId, start, (long) event.get("et"))) {
                    covered |= (long) recording.get("recSTime") <= start && (long) recording.get("recETime") >= (long) event.get("et");
                }
                hit.put("haveRec", covered ? 1 : 0);
                found.add(hit);
            }
        }
        found.sort(Comparator.comparingLong(event -> -(long) event.get("st")));
        int size = request.get("pagesize").getAsInt();
        int first = Math.min(found.size(), request.get("pagenum").getAsInt() * size);
        return found.subList(first, Math.min(found.size(), first + size));
    }
}
