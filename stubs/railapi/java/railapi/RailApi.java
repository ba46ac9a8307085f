/*
 * Stand-in for the railway API server that the app calls (api.railwayapi.com, and the settings at
 * pnr-app.example and railapp.example), which can't be had here. A small HTTP server on
 * 127.0.0.1 that answers from stubs/railapi/data/railway.json: it looks PNRs up, computes live
 * status, arrivals and fares from the timetables and the date and time asked for, and lists
 * cancellations and suggestions. The app reaches it through the JVM's http(s).proxyHost/proxyPort
 * settings, so an HTTP request line carries the absolute URL, and HTTPS comes as a CONNECT tunnel
 * in which the stand-in speaks TLS with the key that build/railapi-key.sh makes for the app's
 * hosts; the app puts some values into its URLs unencoded (a train "Name (number)"), so the
 * request line is read leniently.
 */
package railapi;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.time.Clock;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

public final class RailApi {
    private static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("d-M-yyyy");
    private static final DateTimeFormatter YMD = DateTimeFormatter.ofPattern("yyyyMMdd");
    private static final DateTimeFormatter HM = DateTimeFormatter.ofPattern("HH:mm");
    private static final DateTimeFormatter SHOWN_DATE = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    private static RailApi running;
    private static SSLContext tlsContext;

    private final Data data;
    private final ServerSocket socket;
    private volatile Clock clock = Clock.systemDefaultZone();
    private volatile boolean maintenance;
    private final List<String> served = new CopyOnWriteArrayList<>();

    /** The data file's shape; field names are its keys. */
    static final class Data {
        String key;
        List<Station> stations;
        List<Quota> quotas;
        List<TravelClass> classes;
        List<Train> trains;
        List<Booking> bookings;
        List<Cancellation> cancellations;
    }

    static final class Station { String code, name; }
    static final class Quota { String code, name; }
    static final class TravelClass { String code, name; double rate; }
    static final class Stop { String station, arr, dep; int day, distance, late; }
    static final class Train { String number, name, type; List<String> classes; List<Stop> route; }
    static final class Passenger { String booking_status, current_status, coach_position; }
    static final class Booking {
        String pnr, train, doj, from, to, boarding, upto, chart_prepared;
        @com.google.gson.annotations.SerializedName("class") String travelClass;
        List<Passenger> passengers;
    }
    static final class Cancellation { String train; List<DayOfWeek> weekdays; List<String> dates; }

    private RailApi(int port) throws IOException {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                RailApi.class.getResourceAsStream("/railway.json"), StandardCharsets.UTF_8))) {
            data = new Gson().fromJson(reader, Data.class);
        }
        socket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        Thread acceptor = new Thread(this::accept, "railapi");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    /**
     * Starts the server once per JVM on the port that http.proxyPort names, and returns it.
     */
    public static synchronized RailApi start() throws IOException {
        if (running == null) {
            running = new RailApi(Integer.getInteger("http.proxyPort", 8765));
        }
        return running;
    }

    /** The key that getSettings hands out and every API call must carry. */
    public String key() {
        return data.key;
    }

    /** The clock that "now" is read from for live status and arrivals. */
    public void setClock(Clock clock) {
        this.clock = clock;
    }

    /** While on, every request is answered with an HTML maintenance page instead of JSON. */
    public void setMaintenancePage(boolean on) {
        this.maintenance = on;
    }

    /** The URLs of the requests served so far, HTTPS ones with their https:// scheme. */
    public List<String> served() {
        return served;
    }

    public static void main(String[] args) throws Exception {
        System.out.println("Railway API stand-in on 127.0.0.1:" + start().socket.getLocalPort());
        Thread.currentThread().join();
    }

    private void accept() {
        while (true) {
            try {
                final Socket client = socket.accept();
                Thread handler = new Thread(() -> serve(client), "railapi-client");
                handler.setDaemon(true);
                handler.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket client) {
        try (Socket s = client) {
            String requestLine = readHead(s);
            if (requestLine != null && requestLine.startsWith("CONNECT ")) {
                // An HTTPS request through the proxy: tunnel, then speak TLS as the named host.
                String authority = requestLine.split(" ")[1];
                s.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                s.getOutputStream().flush();
                String host = authority.substring(0, authority.lastIndexOf(':'));
                try (SSLSocket tls = (SSLSocket) tls().getSocketFactory().createSocket(s, host, s.getPort(), true)) {
                    tls.setUseClientMode(false);
                    String inner = readHead(tls);
                    respond(tls, inner == null ? null : inner.replaceFirst(" /", " https://" + host + "/"));
                }
            } else {
                respond(s, requestLine);
            }
        } catch (IOException | GeneralSecurityException e) {
            e.printStackTrace();
        }
    }

    /** Reads a request's head and returns its first line. */
    private static String readHead(Socket s) throws IOException {
        InputStream in = s.getInputStream();
        StringBuilder head = new StringBuilder();
        int c;
        while ((c = in.read()) != -1) {
            head.append((char) c);
            if (head.length() >= 4 && head.lastIndexOf("\r\n\r\n") == head.length() - 4) {
                break;
            }
        }
        return head.length() == 0 ? null : head.toString().split("\r\n", 2)[0];
    }

    /** The TLS server context over the key that the build made (build/railapi-key.sh). */
    private static synchronized SSLContext tls() throws IOException, GeneralSecurityException {
        if (tlsContext == null) {
            char[] password = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
            KeyStore store = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
                store.load(in, password);
            }
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(store, password);
            tlsContext = SSLContext.getInstance("TLS");
            tlsContext.init(keys.getKeyManagers(), null, null);
        }
        return tlsContext;
    }

    private void respond(Socket s, String requestLine) throws IOException {
        int status = 400;
        Object body = error("400", "Bad request");
        if (requestLine != null && requestLine.indexOf(' ') > 0 && requestLine.lastIndexOf(' ') > requestLine.indexOf(' ')) {
            String method = requestLine.substring(0, requestLine.indexOf(' '));
            String target = requestLine.substring(requestLine.indexOf(' ') + 1, requestLine.lastIndexOf(' '));
            Object[] answer = method.equals("GET") ? answer(target) : new Object[]{405, error("405", "Only GET is served")};
            status = (Integer) answer[0];
            body = answer[1];
        }
        String type = "application/json";
        byte[] bytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        if (maintenance) {
            status = 200;
            type = "text/html";
            bytes = "<html><body><h1>Servers are under maintenance</h1></body></html>".getBytes(StandardCharsets.UTF_8);
        }
        OutputStream out = s.getOutputStream();
        out.write(("HTTP/1.1 " + status + " " + (status == 200 ? "OK" : "Error") + "\r\n"
                + "Content-Type: " + type + "; charset=utf-8\r\n"
                + "Content-Length: " + bytes.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        out.write(bytes);
        out.flush();
    }

    /** Returns {status, body} for a request target (an absolute URL through the proxy, or a path). */
    Object[] answer(String target) {
        served.add(target);
        String host = "";
        String path = target;
        int scheme = target.indexOf("://");
        if (scheme > 0) {
            int slash = target.indexOf('/', scheme + 3);
            host = target.substring(scheme + 3, slash < 0 ? target.length() : slash);
            path = slash < 0 ? "/" : target.substring(slash);
        }
        if (path.indexOf('?') >= 0) {
            path = path.substring(0, path.indexOf('?'));
        }
        if (path.equals("/apis/pnr/getSettings.php")) {
            Map<String, Object> settings = new LinkedHashMap<>();
            settings.put("key", data.key);
            return new Object[]{200, settings};
        }
        if (!host.isEmpty() && !host.startsWith("api.railwayapi.com")) {
            return new Object[]{404, error("404", "Unknown host " + host)};
        }
        // /endpoint/name1/value1/name2/value2/...
        String[] parts = path.split("/");
        String endpoint = parts.length > 1 ? parts[1] : "";
        Map<String, String> values = new HashMap<>();
        for (int i = 2; i + 1 < parts.length; i += 2) {
            values.put(parts[i], decode(parts[i + 1]));
        }
        if (endpoint.equals("quota")) {
            Map<String, Object> quotas = new LinkedHashMap<>();
            quotas.put("quota", data.quotas);
            return new Object[]{200, quotas};
        }
        if (!data.key.equals(values.get("apikey"))) {
            return new Object[]{403, error("403", "Invalid API key")};
        }
        switch (endpoint) {
            case "pnr_status":
                return new Object[]{200, pnrStatus(values.get("pnr"))};
            case "live":
                return new Object[]{200, liveStatus(values.get("train"), values.get("doj"))};
            case "arrivals":
                return new Object[]{200, arrivals(values.get("station"), values.get("hours"))};
            case "cancelled":
                return new Object[]{200, cancelled(values.get("date"))};
            case "fare":
                return new Object[]{200, fare(values.get("train"), values.get("source"), values.get("dest"),
                        values.get("age"), values.get("quota"))};
            case "suggest_train":
                return new Object[]{200, suggestTrains(values.get("trains"))};
            case "suggest_station":
                return new Object[]{200, suggestStations(values.get("name"))};
            default:
                return new Object[]{404, error("404", "Unknown call " + endpoint)};
        }
    }

    private static String decode(String value) {
        try {
            return URLDecoder.decode(value, "UTF-8");
        } catch (Exception e) {
            return value;
        }
    }

    private static Map<String, Object> error(String code, String message) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("response_code", code);
        answer.put("error", message);
        return answer;
    }

    private static Map<String, Object> ok() {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("response_code", "200");
        return answer;
    }

    private Map<String, Object> pnrStatus(String pnr) {
        for (Booking booking : data.bookings) {
            if (booking.pnr.equals(pnr)) {
                Train train = train(booking.train);
                Map<String, Object> answer = ok();
                answer.put("error", false);
                answer.put("pnr", booking.pnr);
                answer.put("train_name", train.name);
                answer.put("train_num", train.number);
                answer.put("doj", booking.doj);
                answer.put("from_station", station(booking.from));
                answer.put("to_station", station(booking.to));
                answer.put("reservation_upto", station(booking.upto));
                answer.put("boarding_point", station(booking.boarding));
                answer.put("class", booking.travelClass);
                answer.put("chart_prepared", booking.chart_prepared);
                List<Map<String, Object>> passengers = new ArrayList<>();
                for (Passenger passenger : booking.passengers) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("no", String.valueOf(passengers.size() + 1));
                    row.put("booking_status", passenger.booking_status);
                    row.put("current_status", passenger.current_status);
                    row.put("coach_position", passenger.coach_position);
                    passengers.add(row);
                }
                answer.put("passengers", passengers);
                return answer;
            }
        }
        Map<String, Object> answer = error("204", "PNR " + pnr + " not found");
        answer.put("error", true);
        return answer;
    }

    private Map<String, Object> liveStatus(String number, String doj) {
        Train train = train(number);
        LocalDate start;
        try {
            start = LocalDate.parse(doj, YMD);
        } catch (Exception e) {
            start = null;
        }
        if (train == null || start == null) {
            return error("204", train == null ? "Train " + number + " is not found." : "Date " + doj + " is not valid.");
        }
        LocalDateTime now = LocalDateTime.now(clock);
        List<Map<String, Object>> route = new ArrayList<>();
        String position = null;
        for (Stop stop : train.route) {
            LocalDateTime schArr = at(start, stop, stop.arr);
            LocalDateTime schDep = at(start, stop, stop.dep);
            LocalDateTime actArr = schArr == null ? null : schArr.plusMinutes(stop.late);
            LocalDateTime actDep = schDep == null ? null : schDep.plusMinutes(stop.late);
            boolean arrived = !(actArr == null ? actDep : actArr).isAfter(now);
            boolean departed = actDep != null && !actDep.isAfter(now);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("station", stop.station);
            row.put("station_", station(stop.station));
            row.put("scharr", time(schArr));
            row.put("scharr_date", (schArr == null ? schDep : schArr).format(SHOWN_DATE));
            row.put("schdep", time(schDep));
            row.put("actarr", time(actArr));
            row.put("actarr_date", (actArr == null ? actDep : actArr).format(SHOWN_DATE));
            row.put("actdep", time(actDep));
            row.put("latemin", String.valueOf(stop.late));
            row.put("has_arrived", arrived);
            row.put("status", departed ? "Departed" : arrived ? "Arrived" : actArr == null ? "Yet to start" : "Yet to arrive");
            row.put("distance", String.valueOf(stop.distance));
            route.add(row);
            Station here = station(stop.station);
            if (departed) {
                position = "Departed from " + here.name + " (" + here.code + ") at " + time(actDep) + ", " + lateness(stop.late) + ".";
            } else if (arrived) {
                position = (actDep == null ? "Reached " : "At ") + here.name + " (" + here.code + ") since " + time(actArr) + ", " + lateness(stop.late) + ".";
            } else if (position == null) {
                position = "Yet to start from " + here.name + " (" + here.code + "), departure " + time(schDep) + ".";
            }
        }
        Map<String, Object> answer = ok();
        answer.put("route", route);
        answer.put("position", position);
        return answer;
    }

    private Map<String, Object> arrivals(String code, String hours) {
        Station station = station(code);
        int window;
        try {
            window = Integer.parseInt(hours);
        } catch (Exception e) {
            window = -1;
        }
        if (station == null || window <= 0) {
            return error("204", station == null ? "Station " + code + " is not found." : "Hours " + hours + " are not valid.");
        }
        LocalDateTime now = LocalDateTime.now(clock);
        LocalDateTime until = now.plusHours(window);
        List<Map<String, Object>> due = new ArrayList<>();
        for (Train train : data.trains) {
            for (Stop stop : train.route) {
                if (!stop.station.equals(code) || stop.arr.isEmpty()) {
                    continue;
                }
                // Runs that started up to the stop's own day ago can be due in the window.
                for (int back = -1; back <= stop.day; back++) {
                    LocalDateTime schArr = at(now.toLocalDate().minusDays(back), stop, stop.arr);
                    if (!schArr.isBefore(now) && !schArr.isAfter(until)) {
                        Map<String, Object> row = new LinkedHashMap<>();
                        row.put("name", train.name);
                        row.put("number", train.number);
                        row.put("scharr", stop.arr);
                        row.put("schdep", stop.dep.isEmpty() ? "--" : stop.dep);
                        row.put("delayarr", lateness(stop.late));
                        row.put("actarr", time(schArr.plusMinutes(stop.late)));
                        row.put("actdep", stop.dep.isEmpty() ? "--" : LocalTime.parse(stop.dep).plusMinutes(stop.late).format(HM));
                        row.put("delaydep", stop.dep.isEmpty() ? "--" : lateness(stop.late));
                        due.add(row);
                    }
                }
            }
        }
        Map<String, Object> answer = ok();
        answer.put("train", due);
        return answer;
    }

    private Map<String, Object> cancelled(String date) {
        LocalDate day;
        try {
            day = LocalDate.parse(date, DMY);
        } catch (Exception e) {
            return error("204", "Date " + date + " is not valid.");
        }
        List<Map<String, Object>> trains = new ArrayList<>();
        for (Cancellation cancellation : data.cancellations) {
            boolean onDate = cancellation.dates != null && cancellation.dates.stream().anyMatch(d -> LocalDate.parse(d, DMY).equals(day));
            boolean onWeekday = cancellation.weekdays != null && cancellation.weekdays.contains(day.getDayOfWeek());
            if (onDate || onWeekday) {
                Train train = train(cancellation.train);
                Map<String, Object> about = new LinkedHashMap<>();
                about.put("name", train.name);
                about.put("number", train.number);
                about.put("type", train.type);
                about.put("start_time", train.route.get(0).dep);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("train", about);
                row.put("source", station(train.route.get(0).station));
                row.put("dest", station(train.route.get(train.route.size() - 1).station));
                trains.add(row);
            }
        }
        Map<String, Object> answer = ok();
        Map<String, Object> updated = new LinkedHashMap<>();
        LocalDateTime now = LocalDateTime.now(clock);
        updated.put("date", now.format(SHOWN_DATE));
        updated.put("time", now.format(HM));
        answer.put("last_updated", updated);
        answer.put("trains", trains);
        return answer;
    }

    /**
     * The fare of each of the train's classes for the distance between the two stations on its
     * route, at the class's rate per km; children under 12 pay half.
     */
    private Map<String, Object> fare(String trainValue, String from, String to, String ageValue, String quotaCode) {
        // The app sends the picked suggestion, "Name (number)", or just a number.
        String number = trainValue;
        if (trainValue != null && trainValue.endsWith(")") && trainValue.lastIndexOf('(') >= 0) {
            number = trainValue.substring(trainValue.lastIndexOf('(') + 1, trainValue.length() - 1);
        }
        Train train = train(number);
        Stop source = train == null ? null : stop(train, from);
        Stop dest = train == null ? null : stop(train, to);
        Quota quota = null;
        for (Quota q : data.quotas) {
            if (q.code.equals(quotaCode)) {
                quota = q;
            }
        }
        int age;
        try {
            age = Integer.parseInt(ageValue.trim());
        } catch (Exception e) {
            age = -1;
        }
        if (source == null || dest == null || dest.distance <= source.distance || quota == null || age < 0) {
            return error("204", "No fare for train " + trainValue + " from " + from + " to " + to + " in quota " + quotaCode + " at age " + ageValue + ".");
        }
        int distance = dest.distance - source.distance;
        List<Map<String, Object>> fares = new ArrayList<>();
        for (TravelClass travelClass : data.classes) {
            if (train.classes.contains(travelClass.code)) {
                long amount = Math.round(distance * travelClass.rate * (age < 12 ? 0.5 : 1.0));
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("name", travelClass.name);
                row.put("code", travelClass.code);
                row.put("fare", String.valueOf(amount));
                fares.add(row);
            }
        }
        Map<String, Object> about = new LinkedHashMap<>();
        about.put("name", train.name);
        about.put("number", train.number);
        Map<String, Object> answer = ok();
        answer.put("train", about);
        answer.put("from", station(from));
        answer.put("to", station(to));
        answer.put("quota", quota);
        answer.put("fare", fares);
        return answer;
    }

    private Map<String, Object> suggestTrains(String text) {
        String wanted = text == null ? "" : text.toLowerCase(Locale.ROOT);
        List<Map<String, Object>> trains = new ArrayList<>();
        for (Train train : data.trains) {
            if (train.number.contains(wanted) || train.name.toLowerCase(Locale.ROOT).contains(wanted)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("name", train.name);
                row.put("number", train.number);
                trains.add(row);
            }
        }
        Map<String, Object> answer = ok();
        answer.put("trains", trains);
        return answer;
    }

    private Map<String, Object> suggestStations(String text) {
        String wanted = text == null ? "" : text.toLowerCase(Locale.ROOT);
        List<Station> stations = new ArrayList<>();
        for (Station station : data.stations) {
            if (station.code.toLowerCase(Locale.ROOT).contains(wanted) || station.name.toLowerCase(Locale.ROOT).contains(wanted)) {
                stations.add(station);
            }
        }
        Map<String, Object> answer = ok();
        answer.put("stations", stations);
        return answer;
    }

    private Train train(String number) {
        for (Train train : data.trains) {
            if (train.number.equals(number)) {
                return train;
            }
        }
        return null;
    }

    private static Stop stop(Train train, String code) {
        for (Stop stop : train.route) {
            if (stop.station.equals(code)) {
                return stop;
            }
        }
        return null;
    }

    private Station station(String code) {
        for (Station station : data.stations) {
            if (station.code.equals(code)) {
                return station;
            }
        }
        return null;
    }

    /** The time of day at a stop, on the stop's day of a run that started on start; null if none. */
    private static LocalDateTime at(LocalDate start, Stop stop, String time) {
        return time.isEmpty() ? null : start.plusDays(stop.day - 1L).atTime(LocalTime.parse(time));
    }

    private static String time(LocalDateTime moment) {
        return moment == null ? "--" : moment.format(HM);
    }

    private static String lateness(int minutes) {
        return minutes == 0 ? "on time" : minutes > 0 ? minutes + " min late" : -minutes + " min early";
    }
}
