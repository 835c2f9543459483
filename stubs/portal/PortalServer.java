// Stand-in for the app's three servers: the recharge portal (http://rechargeportal.example/android-app/*.php),
// the feedback server (http://www.feedback-server.example/service/send.php) and the support server
// (https://www.support-portal.example/api/support.php). JDK only; all state in memory. See ../shared/PORTAL.md.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class PortalServer {

    // ---------------------------------------------------------------- records

    static class Account {
        String cid, uid, username, password, name, mobile, email, role, upline;
        BigDecimal balance;
        boolean active;
        List<String> banks = new ArrayList<>();
        List<String> numbers = new ArrayList<>();
        Date created = new Date();
    }

    static class Txn {
        String id, cid, service, number, op, circle, extra, status, opref;
        long amount;
        BigDecimal ob, cb;
        Date time = new Date();
        boolean complained;
    }

    static class LedgerRow {
        String cid, type, other, remarks, name;
        long amount;
        BigDecimal ob, cb;
        Date time = new Date();
    }

    static class PayRequest {
        int id;
        String requester, upline, bank, refno, msg, accountname, state = "PENDING";
        long amount;
        Date date;
    }

    static final Map<String, Account> accounts = new LinkedHashMap<>(); // by customer id
    static final List<Txn> txns = new ArrayList<>();
    static final List<LedgerRow> ledger = new ArrayList<>();
    static final List<PayRequest> requests = new ArrayList<>();
    static final List<String[]> complaints = new ArrayList<>();
    static final List<Map<String, String>> feedback = new ArrayList<>();
    static final List<Map<String, String>> tickets = new ArrayList<>();
    static long nextTxn = 10000001, nextFlat = 10001, nextOpref = 700000001;
    static int nextReq = 1, nextComplaint = 5001, nextFeedback = 1001, nextTicket = 1001;
    static String version;
    static File downloadDir;

    static final String[] LEDGER_TYPES = {"01", "Recieved by Push", "02", "Proceeded by Push", "03", "Reversed from Downline",
            "04", "Reversed to Upline", "05", "Proceeded by Request", "06", "Recieved by Request"};

    // operator / agency / circle codes accepted by each service (PORTAL.md B1-B6)
    static final Set<String> ONC_MOBILE = set("1 2 3 301 302 303 4 5 6 25 2501 8 9 10 11 1101 12 13 14 15 16 1601 17 1701");
    static final Set<String> ONC_DTH = set("18 19 20 21 22 23");
    static final Set<String> CIRCLES_23 = set("1 2 3 4 5 6 7 8 9 10 11 12 13 14 15 16 17 18 19 20 21 22 23");
    static final Set<String> FLAT_MOBILE = set("AIR A B3 BT BR D DS I LM MTR MTT M VD VS RC RG T U US VC VG V");
    static final Set<String> FLAT_DTH = set("ATV DTV VTV TTV BTV BS");
    static final Set<String> FLAT_CIRCLES = set("1 2 3 4 5 6 7 8 9 10 11 12 13 14 16 17 18 20 21 23 24 25 26");
    static final Set<String> BILL_OPS = set("31 32 33 34 35 36 37 38 39 40 41 42");
    static final Set<String> BILL_NEED_ACCOUNT = set("36 37 41");
    static final Set<String> ELEC_OPS = set("43 44 45 46");
    static final Set<String> GAS_OPS = set("47");
    static final Set<String> INS_OPS = set("48 49");

    static Set<String> set(String s) {
        return new HashSet<>(Arrays.asList(s.split(" ")));
    }

    // ---------------------------------------------------------------- start-up

    public static void main(String[] args) throws Exception {
        String ip = System.getProperty("portal.ip", "127.0.0.1");
        File data = new File(System.getProperty("portal.data", "stubs/portal/accounts.txt"));
        version = System.getProperty("portal.version", "1.0");
        File parent = data.getAbsoluteFile().getParentFile();
        downloadDir = new File(parent, "download");
        loadAccounts(data);

        HttpServer http = HttpServer.create(new InetSocketAddress(ip, 80), 0);
        http.createContext("/", PortalServer::handle);
        http.start();

        String ks = System.getProperty("portal.keystore");
        if (ks != null) {
            char[] pass = System.getProperty("portal.storepass", "").toCharArray();
            KeyStore store = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(ks)) {
                store.load(in, pass);
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(store, pass);
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);
            HttpsServer https = HttpsServer.create(new InetSocketAddress(ip, 443), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(ssl));
            https.createContext("/", PortalServer::handle);
            https.start();
        }
        System.out.println("portal ready");
        System.out.flush();
    }

    // accounts.txt: customerid|userid|username|password|name|mobile|email|role|upline|balance|mode|banks (banks split by ';')
    static void loadAccounts(File f) throws IOException {
        for (String line : Files.readAllLines(f.toPath(), StandardCharsets.UTF_8)) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            String[] x = line.split("\\|", -1);
            if (x.length < 11) throw new IOException("bad account line: " + line);
            Account a = new Account();
            a.cid = x[0].trim(); a.uid = x[1].trim(); a.username = x[2].trim(); a.password = x[3].trim();
            a.name = x[4].trim(); a.mobile = x[5].trim(); a.email = x[6].trim(); a.role = x[7].trim();
            a.upline = x[8].trim(); a.balance = money(new BigDecimal(x[9].trim())); a.active = "1".equals(x[10].trim());
            if (x.length > 11) for (String b : x[11].split(";")) if (!b.trim().isEmpty()) a.banks.add(b.trim());
            accounts.put(a.cid, a);
        }
    }

    // ---------------------------------------------------------------- request plumbing

    static void handle(HttpExchange ex) throws IOException {
        try {
            synchronized (PortalServer.class) {
                route(ex);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", "server error", false);
        } finally {
            ex.close();
        }
    }

    static void route(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath();
        Map<String, String> q = parseQuery(ex.getRequestURI().getRawQuery());
        if (path.equals("/service/send.php")) { json(ex, feedback(q)); return; }
        if (path.equals("/api/support.php")) { json(ex, support(q)); return; }
        if (path.startsWith("/android-app/download/")) { download(ex, path.substring("/android-app/download/".length())); return; }
        if (!path.startsWith("/android-app/") || !path.endsWith(".php")) { notFound(ex); return; }
        String page = path.substring("/android-app/".length(), path.length() - 4);
        switch (page) {
            case "normal-login": json(ex, login(q)); break;
            case "android-registration": json(ex, registration(q)); break;
            case "register": html(ex, registerPage(q)); break;
            case "change-pass": json(ex, changePass(q)); break;
            case "chkBalance": json(ex, chkBalance(q)); break;
            case "uact": json(ex, activation(q, true)); break;
            case "dact": json(ex, activation(q, false)); break;
            case "registerNum": json(ex, registerNum(q)); break;
            case "user_search": html(ex, userSearch(q)); break;
            case "OnCapi": case "flatApi": case "billingapi": case "electricityapi": case "gasapi": case "insuranceapi":
                json(ex, service(page, q)); break;
            case "chkStatus": json(ex, chkStatus(q)); break;
            case "disputeApi": case "disputeFlatApi": json(ex, dispute(q)); break;
            case "txnHistory": html(ex, txnHistory(q)); break;
            case "ledger": html(ex, ledgerPage(q)); break;
            case "rechargePlans": html(ex, rechargePlans(q)); break;
            case "pushbal": json(ex, transfer(q, true)); break;
            case "reversebal": json(ex, transfer(q, false)); break;
            case "upline-banks": send(ex, 200, "text/plain; charset=utf-8", uplineBanks(q), false); break;
            case "requestPayment": json(ex, requestPayment(q)); break;
            case "paymentsRecieved": html(ex, paymentsRecieved(q)); break;
            case "appVersion": json(ex, obj("version", version)); break;
            case "jomarji": html(ex, jomarji()); break;
            default: notFound(ex);
        }
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null) return m;
        for (String part : raw.split("&")) {
            if (part.isEmpty()) continue;
            int eq = part.indexOf('=');
            String k = eq < 0 ? part : part.substring(0, eq);
            String v = eq < 0 ? "" : part.substring(eq + 1);
            m.putIfAbsent(k, v);
        }
        return m;
    }

    /**
     * The one decoding helper (PORTAL.md section 0). plusIsSpace: true for values the app sends through
     * URLEncoder (kind a) and for the stand-in's own HTML forms; false for raw (kind c) and Uri.encode /
     * %20 (kind b) values, where a '+' is a literal plus. A missing parameter gives "".
     */
    static String p(Map<String, String> q, String name, boolean plusIsSpace) {
        String v = q.get(name);
        if (v == null) return "";
        String s = plusIsSpace ? v : v.replace("+", "%2B");
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (IllegalArgumentException | IOException e) {
            return v;
        }
    }

    static String enc(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8").replace("+", "%20");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static void send(HttpExchange ex, int code, String type, String body, boolean noStore) throws IOException {
        byte[] b = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        if (noStore) ex.getResponseHeaders().set("Cache-Control", "no-store");
        ex.sendResponseHeaders(code, b.length == 0 ? -1 : b.length);
        if (b.length > 0) try (OutputStream o = ex.getResponseBody()) { o.write(b); }
    }

    static void json(HttpExchange ex, String body) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", body, false);
    }

    static void html(HttpExchange ex, String body) throws IOException {
        send(ex, 200, "text/html; charset=utf-8", body, true);
    }

    static void notFound(HttpExchange ex) throws IOException {
        send(ex, 404, "text/plain; charset=utf-8", "not found", false);
    }

    static void download(HttpExchange ex, String name) throws IOException {
        File f = new File(downloadDir, name);
        if (!name.matches("[A-Za-z0-9_.-]+\\.apk") || !f.isFile()) { notFound(ex); return; }
        ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        ex.sendResponseHeaders(200, f.length());
        try (OutputStream o = ex.getResponseBody()) { Files.copy(f.toPath(), o); }
    }

    // ---------------------------------------------------------------- helpers

    /** [{"k":"v",...}] with every value a string. */
    static String obj(String... kv) {
        StringBuilder sb = new StringBuilder("[{");
        for (int i = 0; i < kv.length; i += 2) {
            if (i > 0) sb.append(',');
            sb.append(js(kv[i])).append(':').append(js(kv[i + 1] == null ? "" : kv[i + 1]));
        }
        return sb.append("}]").toString();
    }

    static String js(String s) {
        StringBuilder sb = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') sb.append('\\').append(c);
            else if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
            else sb.append(c);
        }
        return sb.append('"').toString();
    }

    static String h(Object o) {
        return String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&#39;");
    }

    static String htmlPage(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + h(title) + "</title><style>body{font-family:sans-serif;font-size:14px}"
                + "table{border-collapse:collapse}td,th{border:1px solid #999;padding:3px}</style></head><body><h3>"
                + h(title) + "</h3>" + body + "</body></html>";
    }

    static String hidden(String name, String value) {
        return "<input type=\"hidden\" name=\"" + h(name) + "\" value=\"" + h(value) + "\">";
    }

    static BigDecimal money(BigDecimal b) {
        return b.setScale(2, java.math.RoundingMode.HALF_UP);
    }

    static String bal(BigDecimal b) {
        return money(b).toPlainString();
    }

    static String fmt(Date d) {
        return new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(d);
    }

    /** Integer amount of at least 10, or -1. */
    static long amount(String s) {
        if (!s.matches("\\d{1,9}")) return -1;
        long v = Long.parseLong(s);
        return v >= 10 ? v : -1;
    }

    static Account auth(Map<String, String> q, boolean plusIsSpace) {
        Account a = accounts.get(p(q, "customerid", plusIsSpace));
        return a != null && a.password.equals(p(q, "password", plusIsSpace)) ? a : null;
    }

    /** A downline account of caller, by user id or customer id. */
    static Account downline(Account caller, String id) {
        for (Account a : accounts.values())
            if (caller.cid.equals(a.upline) && (a.uid.equalsIgnoreCase(id) || a.cid.equals(id))) return a;
        return null;
    }

    static String userLabel(String cid) {
        Account a = accounts.get(cid);
        return a == null ? cid : a.uid + " (" + a.name + ")";
    }

    // ---------------------------------------------------------------- A. account and session

    static String login(Map<String, String> q) {
        String user = p(q, "username", false), pass = p(q, "password", false);
        for (Account a : accounts.values()) {
            if (!a.username.equals(user) || !a.password.equals(pass)) continue;
            if (!a.active)
                return obj("status", "ACCOUNT DE-ACTIVE", "mode", "0", "msg", "Your account is de-active, contact your upline");
            return obj("status", "SUCCESS", "mode", "1", "customerid", a.cid, "userid", a.uid, "role", a.role,
                    "msg", "Login successful");
        }
        return obj("status", "FAILURE", "msg", "Invalid username or password");
    }

    /** Shared by android-registration.php and register.php: {status, msg}. */
    static String[] register(String upline, String name, String user, String pass, String mobile, String email) {
        Account up = accounts.get(upline);
        if (up == null) return new String[]{"WRNGPRMTRS", "Invalid upline id"};
        if (name.trim().isEmpty() || user.trim().isEmpty() || pass.isEmpty() || !mobile.matches("\\d{10,13}")
                || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
            return new String[]{"WRNGPRMTRS", "Invalid or missing fields"};
        List<String> clash = new ArrayList<>();
        for (Account a : accounts.values()) if (a.username.equalsIgnoreCase(user.trim())) { clash.add("Username already in use with some other user"); break; }
        for (Account a : accounts.values()) if (a.mobile.equals(mobile)) { clash.add("Mobile number already in use"); break; }
        for (Account a : accounts.values()) if (a.email.equalsIgnoreCase(email)) { clash.add("email already in use with other user"); break; }
        if (!clash.isEmpty()) return new String[]{"WRNGPRMTRS", String.join(",", clash)};
        long max = 0;
        for (String c : accounts.keySet()) if (c.matches("\\d{1,18}")) max = Math.max(max, Long.parseLong(c));
        Account a = new Account();
        a.cid = String.valueOf(max + 1);
        boolean underRoot = up.upline == null || up.upline.isEmpty();
        a.role = underRoot ? "Retailer" : "SubUser";
        a.uid = (underRoot ? "R" : "S") + a.cid;
        a.name = name.trim(); a.username = user.trim(); a.password = pass; a.mobile = mobile; a.email = email;
        a.upline = up.cid; a.balance = money(BigDecimal.ZERO); a.active = true;
        accounts.put(a.cid, a);
        return new String[]{"SUCCESS", "User Registered Successfully,User id " + a.uid + ",Customer id " + a.cid};
    }

    static String registration(Map<String, String> q) {
        String[] r = register(p(q, "customer_id", false), p(q, "namehd", false), p(q, "userhd", false),
                p(q, "passwordD", false), p(q, "mobile", false), p(q, "email", false));
        return obj("status", r[0], "msg", r[1]);
    }

    static String registerPage(Map<String, String> q) {
        boolean form = q.containsKey("form");
        String upline = p(q, "customer_id", form);
        Account up = accounts.get(upline);
        if (up == null) return htmlPage("Registration", "<p>Unknown customer id " + h(upline) + ".</p>");
        String msg = "";
        if (form) {
            String[] r = register(upline, p(q, "namehd", true), p(q, "userhd", true), p(q, "passwordD", true),
                    p(q, "mobile", true), p(q, "email", true));
            msg = "<p><b>" + h(r[0]) + "</b>: " + h(r[1]) + "</p>";
        }
        return htmlPage("Create New Account", msg
                + "<p>Upline: " + h(up.uid) + " (" + h(up.name) + ")</p>"
                + "<form method=\"get\" action=\"register.php\">" + hidden("customer_id", upline) + hidden("v", p(q, "v", form))
                + hidden("form", "1")
                + "Full name<br><input name=\"namehd\"><br>Username<br><input name=\"userhd\"><br>"
                + "Password<br><input type=\"password\" name=\"passwordD\"><br>Mobile<br><input name=\"mobile\"><br>"
                + "Email<br><input name=\"email\"><br><br><input type=\"submit\" value=\"Register\"></form>");
    }

    static String changePass(Map<String, String> q) {
        Account a = accounts.get(p(q, "customerid", false));
        if (a == null || !a.password.equals(p(q, "pass", false)))
            return obj("status", "FAILURE", "msg", "Current password is wrong");
        String np = p(q, "newpassword", false);
        if (np.isEmpty()) return obj("status", "FAILURE", "msg", "New password is empty");
        a.password = np;
        return obj("status", "SUCCESS", "msg", "Password changed successfully");
    }

    static String chkBalance(Map<String, String> q) {
        Account a = auth(q, false);
        if (a == null) return obj("status", "FAILURE", "balance", "0", "msg", "Invalid customer id or password");
        return obj("status", "SUCCESS", "balance", bal(a.balance), "msg", "Balance of " + a.uid);
    }

    static String activation(Map<String, String> q, boolean activate) {
        Account caller = auth(q, false);
        if (caller == null) return obj("status", "FAILURE", "msg", "Invalid customer id or password");
        Account u = downline(caller, p(q, "subUserid", false).trim());
        if (u == null) return obj("status", "WRNGPRMTRS", "msg", "User not found in your downline");
        if (u.active == activate)
            return obj("status", "FAILURE", "msg", activate ? "User already active" : "User already inactive");
        u.active = activate;
        return obj("status", "SUCCESS", "msg", "User " + u.uid + (activate ? " activated" : " deactivated"));
    }

    static String registerNum(Map<String, String> q) {
        Account a = auth(q, false);
        if (a == null) return obj("status", "FAILURE", "msg", "Invalid customer id or password");
        String n = p(q, "number", false).trim();
        if (!n.matches("\\d{10}")) return obj("status", "FAILURE", "msg", "Invalid mobile number");
        for (Account x : accounts.values())
            if (x.numbers.contains(n)) return obj("status", "FAILURE", "msg", "Number already registered");
        a.numbers.add(n);
        return obj("status", "SUCCESS", "msg", "Number " + n + " registered");
    }

    static String userSearch(Map<String, String> q) {
        boolean form = q.containsKey("form");
        Account a = auth(q, form);
        if (a == null) return htmlPage("Search User", "<p>Invalid customer id or password.</p>");
        String find = p(q, "q", true).trim().toLowerCase();
        StringBuilder rows = new StringBuilder();
        int n = 0;
        for (Account d : accounts.values()) {
            if (!a.cid.equals(d.upline)) continue;
            String all = (d.uid + " " + d.cid + " " + d.name + " " + d.username + " " + d.mobile + " " + d.email).toLowerCase();
            if (!find.isEmpty() && !all.contains(find)) continue;
            n++;
            rows.append("<tr><td>").append(h(d.uid)).append("</td><td>").append(h(d.cid)).append("</td><td>").append(h(d.name))
                    .append("</td><td>").append(h(d.username)).append("</td><td>").append(h(d.mobile)).append("</td><td>")
                    .append(h(d.email)).append("</td><td>").append(bal(d.balance)).append("</td><td>")
                    .append(d.active ? "1" : "0").append("</td></tr>");
        }
        return htmlPage("Search User", "<form method=\"get\" action=\"user_search.php\">"
                + hidden("customerid", a.cid) + hidden("password", a.password) + hidden("v", p(q, "v", form)) + hidden("form", "1")
                + "<input name=\"q\" value=\"" + h(find) + "\"> <input type=\"submit\" value=\"Search\"></form>"
                + "<p>" + n + " user(s) in your downline</p><table><tr><th>User id</th><th>Customer id</th><th>Name</th>"
                + "<th>Username</th><th>Mobile</th><th>Email</th><th>Balance</th><th>Mode</th></tr>" + rows + "</table>");
    }

    // ---------------------------------------------------------------- B. paid services

    static String shapeE(String status, String msg, String balance) {
        return obj("status", status, "msg", msg, "balance", balance);
    }

    static String service(String page, Map<String, String> q) {
        boolean kindA = !page.equals("flatApi"); // flatApi is raw; the others are URL-encoded
        Account a = auth(q, kindA);
        if (a == null && page.equals("OnCapi")) a = auth(q, false); // the voice screen sends OnCapi raw
        if (a == null) return shapeE("WRNGPRMTRS", "Invalid customer id or password", "0");
        if (!a.active) return shapeE("WRNGPRMTRS", "Account is de-active", "0");

        String number, amt, op, circle = "", extra = "", err = null;
        boolean digitsOnly = true, markup = false;
        switch (page) {
            case "OnCapi":
                number = p(q, "number", true); amt = p(q, "amnt", true); op = p(q, "op", true); circle = p(q, "crcl", true);
                if (ONC_DTH.contains(op)) { if (!circle.isEmpty() && !CIRCLES_23.contains(circle)) err = "Invalid circle"; }
                else if (!ONC_MOBILE.contains(op)) err = "Invalid operator";
                else if (!CIRCLES_23.contains(circle)) err = "Invalid circle";
                break;
            case "flatApi":
                number = p(q, "number", false); amt = p(q, "amount", false); op = p(q, "operator", false).trim();
                circle = p(q, "circle", false);
                if (FLAT_DTH.contains(op)) { /* DTH: circle not needed */ }
                else if (!FLAT_MOBILE.contains(op)) err = "Invalid operator";
                else if (!FLAT_CIRCLES.contains(circle)) err = "Invalid circle";
                break;
            case "billingapi":
                number = p(q, "number", true); amt = p(q, "amnt", true); op = p(q, "op", true); circle = p(q, "crcl", true);
                extra = p(q, "bacn", true);
                if (!BILL_OPS.contains(op)) err = "Invalid operator";
                else if (!CIRCLES_23.contains(circle)) err = "Invalid circle";
                else if (BILL_NEED_ACCOUNT.contains(op) && extra.trim().isEmpty()) err = "Account number required";
                if (!extra.isEmpty()) extra = "bacn " + extra;
                break;
            case "electricityapi":
                number = p(q, "can", true); amt = p(q, "canAmount", true); op = p(q, "ep", true);
                extra = p(q, "cycle", true);
                if (!ELEC_OPS.contains(op)) err = "Invalid electricity board";
                if (!extra.isEmpty()) extra = "cycle " + extra;
                digitsOnly = false;
                break;
            case "gasapi":
                number = p(q, "acn", true); amt = p(q, "acamount", true); op = p(q, "gp", true);
                if (!GAS_OPS.contains(op)) { err = "No mark up sheet for gas provider " + op; markup = true; }
                digitsOnly = false;
                break;
            default: // insuranceapi
                number = p(q, "ipn", true); amt = p(q, "iamount", true); op = p(q, "ip", true);
                extra = p(q, "dateob", true);
                if (!INS_OPS.contains(op)) { err = "No mark up sheet for insurer " + op; markup = true; }
                else if (!extra.matches("\\d\\d-\\d\\d-\\d{4}")) err = "Invalid date of birth";
                extra = "dateob " + extra;
                digitsOnly = false;
        }
        long amount = amount(amt.trim());
        if (err == null && number.trim().isEmpty()) err = "Number is empty";
        if (err == null && amount < 0) err = "Invalid amount";
        if (err != null) return shapeE(markup ? "MARKUPSHEETERROR" : "WRNGPRMTRS", err, bal(a.balance));

        BigDecimal amt2 = BigDecimal.valueOf(amount);
        if (a.balance.compareTo(amt2) < 0) return shapeE("LOWBAL", "Insufficient balance", bal(a.balance));

        Txn t = new Txn();
        t.id = page.equals("flatApi") ? "F" + (nextFlat++) : "RT" + (nextTxn++);
        t.cid = a.cid; t.service = page; t.number = number; t.op = op; t.circle = circle; t.extra = extra; t.amount = amount;
        t.ob = a.balance;
        // the simulated operator rejects a mobile/DTH/bill number that is not all digits; the debit is refunded
        if (digitsOnly && !number.matches("\\d+")) {
            t.status = "FAILURE"; t.opref = ""; t.cb = a.balance;
        } else {
            a.balance = money(a.balance.subtract(amt2));
            t.status = "SUCCESS"; t.opref = "OP" + (nextOpref++); t.cb = a.balance;
        }
        txns.add(t);
        return obj("status", t.status, "txnid", t.id, "amount", String.valueOf(amount), "number", number,
                "balance", bal(a.balance), "opref", t.opref,
                "msg", t.status.equals("SUCCESS") ? "Transaction successful" : "Operator rejected the number");
    }

    // ---------------------------------------------------------------- C. reports and complaints

    static Txn findTxn(Account a, String id) {
        if (a == null) return null;
        for (Txn t : txns) if (t.id.equalsIgnoreCase(id) && t.cid.equals(a.cid)) return t;
        return null;
    }

    static String chkStatus(Map<String, String> q) {
        String id = p(q, "txnid", false);
        Txn t = findTxn(auth(q, false), id.trim());
        if (t == null) return obj("status", "Invalid Transaction", "txnid", id);
        return obj("status", t.status, "txnid", t.id, "ob", bal(t.ob), "cb", bal(t.cb), "opref", t.opref);
    }

    static String dispute(Map<String, String> q) {
        String id = p(q, "txnid", false);
        Txn t = findTxn(auth(q, false), id.trim());
        if (t == null) return obj("status", "FAILURE", "txnid", id, "msg", "Invalid transaction id");
        if (t.complained) return obj("status", "FAILURE", "txnid", id, "msg", "Complaint already registered");
        t.complained = true;
        int ref = nextComplaint++;
        complaints.add(new String[]{String.valueOf(ref), t.id, t.cid, fmt(new Date()), "OPEN", p(q, "msg", false)});
        return obj("status", "SUCCESS", "txnid", id, "msg", "Complaint registered, ref " + ref);
    }

    static String txnHistory(Map<String, String> q) {
        Account a = auth(q, false);
        if (a == null) return htmlPage("Transaction History", "<p>Invalid customer id or password.</p>");
        StringBuilder rows = new StringBuilder();
        for (int i = txns.size() - 1; i >= 0; i--) {
            Txn t = txns.get(i);
            if (!t.cid.equals(a.cid)) continue;
            rows.append("<tr><td>").append(h(t.id)).append("</td><td>").append(fmt(t.time)).append("</td><td>").append(h(t.service))
                    .append("</td><td>").append(h(t.number)).append("</td><td>").append(h(t.op)).append("</td><td>").append(h(t.circle))
                    .append("</td><td>").append(t.amount).append("</td><td>").append(h(t.status)).append("</td><td>").append(h(t.opref))
                    .append("</td><td>").append(bal(t.ob)).append("</td><td>").append(bal(t.cb)).append("</td><td>")
                    .append(h(t.extra)).append(t.complained ? " (complaint)" : "").append("</td></tr>");
        }
        if (rows.length() == 0) return htmlPage("Transaction History", "<p>No transactions yet.</p>");
        return htmlPage("Transaction History", "<table><tr><th>Txn id</th><th>Time</th><th>Service</th><th>Number</th>"
                + "<th>Operator</th><th>Circle</th><th>Amount</th><th>Status</th><th>Operator ref</th><th>Opening</th>"
                + "<th>Closing</th><th>Details</th></tr>" + rows + "</table>");
    }

    static String ledgerPage(Map<String, String> q) {
        Account a = auth(q, false);
        if (a == null) return htmlPage("Payment History", "<p>Invalid customer id or password.</p>");
        String type = p(q, "type", false), date = p(q, "dater", false);
        String label = null;
        for (int i = 0; i < LEDGER_TYPES.length; i += 2) if (LEDGER_TYPES[i].equals(type)) label = LEDGER_TYPES[i + 1];
        if (label == null) return htmlPage("Payment History", "<p>Unknown payment type.</p>");
        SimpleDateFormat day = new SimpleDateFormat("dd-MM-yyyy");
        StringBuilder rows = new StringBuilder();
        for (LedgerRow r : ledger) {
            if (!r.cid.equals(a.cid) || !r.type.equals(type) || !day.format(r.time).equals(date)) continue;
            rows.append("<tr><td>").append(fmt(r.time)).append("</td><td>").append(h(userLabel(r.other))).append("</td><td>")
                    .append(r.amount).append("</td><td>").append(h(r.remarks)).append("</td><td>").append(h(r.name))
                    .append("</td><td>").append(bal(r.ob)).append("</td><td>").append(bal(r.cb)).append("</td></tr>");
        }
        String head = "<p>" + h(label) + " on " + h(date) + "</p>";
        if (rows.length() == 0) return htmlPage("Payment History", head + "<p>No entries.</p>");
        return htmlPage("Payment History", head + "<table><tr><th>Time</th><th>User</th><th>Amount</th><th>Remarks</th>"
                + "<th>By</th><th>Opening</th><th>Closing</th></tr>" + rows + "</table>");
    }

    static String rechargePlans(Map<String, String> q) {
        if (auth(q, false) == null) return htmlPage("Recharge Plans", "<p>Invalid customer id or password.</p>");
        String[][] plans = {
                {"Airtel", "All circles", "10", "Talktime Rs 7.47", "-"},
                {"Airtel", "All circles", "199", "1.5 GB/day, unlimited calls", "28 days"},
                {"Vodafone", "All circles", "149", "1 GB/day, unlimited calls", "28 days"},
                {"Idea", "All circles", "100", "Talktime Rs 81.75", "-"},
                {"BSNL", "All circles", "187", "2 GB/day, unlimited calls", "28 days"},
                {"Dish TV", "-", "250", "Family pack", "1 month"},
                {"Tata Sky", "-", "300", "Hindi basic pack", "1 month"}};
        StringBuilder rows = new StringBuilder();
        for (String[] p : plans) {
            rows.append("<tr>");
            for (String c : p) rows.append("<td>").append(h(c)).append("</td>");
            rows.append("</tr>");
        }
        return htmlPage("Recharge Plans", "<table><tr><th>Operator</th><th>Circle</th><th>Rs</th><th>Benefit</th>"
                + "<th>Validity</th></tr>" + rows + "</table>");
    }

    // ---------------------------------------------------------------- D. fund movement

    static void addLedger(Account who, String type, Account other, long amount, String remarks, String name, BigDecimal ob) {
        LedgerRow r = new LedgerRow();
        r.cid = who.cid; r.type = type; r.other = other.cid; r.amount = amount; r.remarks = remarks; r.name = name;
        r.ob = ob; r.cb = who.balance;
        ledger.add(r);
    }

    static String transfer(Map<String, String> q, boolean push) {
        Account caller = auth(q, true);
        String amtStr = p(q, push ? "amount" : "reverse", true);
        if (caller == null) return obj("status", "FAILURE", "msg", "Invalid customer id or password", "amount", amtStr, "userBal", "0", "balance", "0");
        String userid = p(q, "userid", true).trim();
        Account u = downline(caller, userid);
        if (u == null) return obj("status", "FAILURE", "msg", "User not found in your downline", "amount", amtStr, "userBal", "0", "balance", bal(caller.balance));
        long amt = amount(amtStr.trim());
        String remarks = p(q, "remarks", true), name = p(q, "name", true);
        if (amt < 0 || remarks.trim().isEmpty())
            return obj("status", "FAILURE", "msg", amt < 0 ? "Invalid amount" : "Remarks required", "amount", amtStr, "userBal", bal(u.balance), "balance", bal(caller.balance));
        BigDecimal m = BigDecimal.valueOf(amt);
        Account from = push ? caller : u, to = push ? u : caller;
        if (from.balance.compareTo(m) < 0)
            return obj("status", "LOWBAL", "msg", "Insufficient balance", "amount", amtStr, "userBal", bal(u.balance), "balance", bal(caller.balance));
        BigDecimal fromOb = from.balance, toOb = to.balance;
        from.balance = money(from.balance.subtract(m));
        to.balance = money(to.balance.add(m));
        if (push) {
            addLedger(caller, "02", u, amt, remarks, name, fromOb);
            addLedger(u, "01", caller, amt, remarks, name, toOb);
        } else {
            addLedger(caller, "03", u, amt, remarks, name, toOb);
            addLedger(u, "04", caller, amt, remarks, name, fromOb);
        }
        String msg = push ? amt + " transferred to " + u.uid : amt + " reversed from " + u.uid;
        return obj("status", "SUCCESS", "msg", msg, "amount", String.valueOf(amt), "userBal", bal(u.balance), "balance", bal(caller.balance));
    }

    static String uplineBanks(Map<String, String> q) {
        Account a = accounts.get(p(q, "customerid", false));
        Account up = a == null ? null : accounts.get(a.upline);
        if (up == null) return "";
        List<String> labels = new ArrayList<>();
        for (String b : up.banks) labels.add(b.replace(",", " ").replace("\"", ""));
        return String.join(",", labels);
    }

    static String requestPayment(Map<String, String> q) {
        Account a = auth(q, false);
        if (a == null) return obj("status", "FAILURE", "msg", "Invalid customer id or password");
        Account up = accounts.get(a.upline);
        if (up == null) return obj("status", "FAILURE", "msg", "You have no upline");
        long amt = amount(p(q, "amount", false).trim());
        if (amt < 0) return obj("status", "FAILURE", "msg", "Invalid amount");
        String refno = p(q, "refno", false).trim();
        if (refno.isEmpty()) return obj("status", "FAILURE", "msg", "Reference number required");
        Date date;
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
            f.setLenient(false);
            date = f.parse(p(q, "dateofPayment", false).trim());
        } catch (ParseException e) {
            return obj("status", "FAILURE", "msg", "Invalid date of payment");
        }
        for (PayRequest r : requests)
            if (r.upline.equals(up.cid) && r.refno.equalsIgnoreCase(refno))
                return obj("status", "FAILURE", "msg", "Duplicate reference number");
        PayRequest r = new PayRequest();
        r.id = nextReq++; r.requester = a.cid; r.upline = up.cid; r.amount = amt; r.bank = p(q, "bank", true);
        r.date = date; r.refno = refno; r.msg = p(q, "paymentMsg", true); r.accountname = p(q, "accountname", true);
        requests.add(r);
        return obj("status", "SUCCESS", "msg", "Payment request of Rs " + amt + " sent to " + up.uid);
    }

    static String paymentsRecieved(Map<String, String> q) {
        Account a = auth(q, false);
        if (a == null) return htmlPage("Payments Received", "<p>Invalid customer id or password.</p>");
        String act = p(q, "act", false), note = "";
        if (!act.isEmpty()) {
            PayRequest r = null;
            for (PayRequest x : requests) if (String.valueOf(x.id).equals(p(q, "id", false)) && x.upline.equals(a.cid)) r = x;
            Account req = r == null ? null : accounts.get(r.requester);
            if (r == null || req == null || !r.state.equals("PENDING")) note = "Request not found or already settled.";
            else if (act.equals("reject")) { r.state = "REJECTED"; note = "Request " + r.id + " rejected."; }
            else if (act.equals("approve")) {
                BigDecimal m = BigDecimal.valueOf(r.amount);
                if (a.balance.compareTo(m) < 0) note = "Low balance.";
                else {
                    BigDecimal aOb = a.balance, rOb = req.balance;
                    a.balance = money(a.balance.subtract(m));
                    req.balance = money(req.balance.add(m));
                    String remarks = "Request " + r.id + " ref " + r.refno;
                    addLedger(a, "05", req, r.amount, remarks, a.username, aOb);
                    addLedger(req, "06", a, r.amount, remarks, a.username, rOb);
                    r.state = "APPROVED";
                    note = "Request " + r.id + " approved, Rs " + r.amount + " sent to " + req.uid + ".";
                }
            }
        }
        String base = "paymentsRecieved.php?customerid=" + enc(a.cid) + "&password=" + enc(a.password) + "&v=" + enc(p(q, "v", false));
        StringBuilder rows = new StringBuilder();
        SimpleDateFormat day = new SimpleDateFormat("dd-MM-yyyy");
        for (int i = requests.size() - 1; i >= 0; i--) {
            PayRequest r = requests.get(i);
            if (!r.upline.equals(a.cid)) continue;
            String action = r.state.equals("PENDING") ? "<a href=\"" + h(base + "&act=approve&id=" + r.id) + "\">Approve</a> "
                    + "<a href=\"" + h(base + "&act=reject&id=" + r.id) + "\">Reject</a>" : "";
            rows.append("<tr><td>").append(r.id).append("</td><td>").append(h(userLabel(r.requester))).append("</td><td>")
                    .append(r.amount).append("</td><td>").append(h(r.bank)).append("</td><td>").append(day.format(r.date))
                    .append("</td><td>").append(h(r.refno)).append("</td><td>").append(h(r.accountname)).append("</td><td>")
                    .append(h(r.msg)).append("</td><td>").append(r.state).append("</td><td>").append(action).append("</td></tr>");
        }
        String body = (note.isEmpty() ? "" : "<p><b>" + h(note) + "</b></p>") + "<p>Your balance: " + bal(a.balance) + "</p>";
        if (rows.length() == 0) return htmlPage("Payments Received", body + "<p>No payment requests.</p>");
        return htmlPage("Payments Received", body + "<table><tr><th>Id</th><th>From</th><th>Amount</th><th>Bank</th>"
                + "<th>Paid on</th><th>Ref no</th><th>Account name</th><th>Message</th><th>State</th><th>Action</th></tr>"
                + rows + "</table>");
    }

    // ---------------------------------------------------------------- E. other

    static String jomarji() {
        StringBuilder banks = new StringBuilder();
        for (Account a : accounts.values())
            if (a.upline == null || a.upline.isEmpty()) for (String b : a.banks) banks.append("<li>").append(h(b)).append("</li>");
        return htmlPage("Updates", "<p>To add balance, pay into one of the portal's bank accounts:</p><ul>" + banks + "</ul>"
                + "<p>Then open Payments Request in the app, choose the bank, and enter the amount, the bank reference "
                + "number and the date of payment. Your upline credits your balance once the payment is confirmed.</p>");
    }

    static Map<String, String> record(Map<String, String> q) {
        Map<String, String> m = new LinkedHashMap<>();
        for (String k : q.keySet()) m.put(k, p(q, k, true));
        m.put("time", fmt(new Date()));
        return m;
    }

    static String feedback(Map<String, String> q) {
        Map<String, String> m = record(q);
        m.put("ref", "FB" + (nextFeedback++));
        feedback.add(m);
        return "[" + js("Thanks#" + m.get("ref")) + "]";
    }

    static String support(Map<String, String> q) {
        Map<String, String> m = record(q);
        m.put("ref", String.valueOf(nextTicket++));
        tickets.add(m);
        return "[" + js("Ticket#" + m.get("ref")) + "]";
    }
}
