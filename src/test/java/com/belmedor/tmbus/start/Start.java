package com.belmedor.tmbus.start;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.Backend;

/**
 * The start command: runs the app under Robolectric as a phone would, against the backend
 * stand-in serving the data folder given as argument (started first, so that the app's addresses
 * and key point at it). It prints the screen whenever it settles and
 * takes commands on standard input: {@code tap <id or text>} ({@code tap allow|deny} over the
 * system's permission dialog), {@code type <id> <text>}, {@code swipe left|right [<id or text>]},
 * {@code pull <id or text>}, {@code back}, {@code nfc} (hold the card to the phone), {@code quit}.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    static final long QUIET = 500;

    public static void main(String[] args) {
        if (args.length < 1) {
            System.err.println("usage: Start <data folder>");
            System.exit(2);
        }
        // the phone's pictures: the data folder's pictures/
        System.setProperty("phone.pictures", new File(args[0], "pictures").getPath());
        Backend backend;
        try {
            backend = Backend.start(new File(args[0]));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        System.out.println("backend stand-in on " + backend.url() + ", serving " + args[0]);
        int code = 0;
        for (Failure f : new JUnitCore().run(Start.class).getFailures()) {
            System.err.println(f.getTrace());
            code = 1;
        }
        System.exit(code);
    }

    @Test
    public void run() throws Exception {
        BlockingQueue<String> commands = new LinkedBlockingQueue<>();
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
                for (String line; (line = in.readLine()) != null; ) {
                    commands.put(line.trim());
                }
            } catch (Exception e) {
                // end of input
            }
            commands.add("quit");
        });
        reader.setDaemon(true);
        reader.start();

        Phone phone = Phone.launch();
        String shown = "";
        String last = phone.screen();
        long changed = System.currentTimeMillis();
        while (true) {
            String command = commands.poll(Phone.STEP, TimeUnit.MILLISECONDS);
            if (command != null && !command.isEmpty()) {
                if (command.equals("quit")) {
                    return;
                }
                System.out.println("> " + command);
                try {
                    perform(phone, command);
                } catch (RuntimeException e) {
                    System.out.println("(" + e.getMessage() + ")");
                }
                shown = "";
            }
            phone.run(Phone.STEP);
            System.out.print(phone.news());
            String now = phone.screen();
            if (!now.equals(last)) {
                last = now;
                changed = System.currentTimeMillis();
            }
            if (!last.equals(shown) && System.currentTimeMillis() - changed >= QUIET) {
                System.out.print(last);
                System.out.flush();
                shown = last;
            }
            if (phone.ended()) {
                System.out.print(phone.news() + phone.screen());
                return;
            }
        }
    }

    static void perform(Phone phone, String command) {
        String[] words = command.split("\\s+", 3);
        switch (words[0]) {
            case "tap":
                phone.tap(command.substring(4).trim());
                break;
            case "type":
                if (words.length < 3) {
                    throw new IllegalArgumentException("type <id> <text>");
                }
                phone.type(words[1], words[2]);
                break;
            case "swipe":
                phone.swipe(words.length < 2 || !words[1].equals("right"), words.length < 3 ? null : words[2]);
                break;
            case "pull":
                phone.pull(command.substring(4).trim());
                break;
            case "back":
                phone.back();
                break;
            case "nfc":
                phone.nfc();
                break;
            default:
                throw new IllegalArgumentException("commands: tap <id or text>, type <id> <text>, swipe left|right [<id or text>], pull <id or text>, back, nfc, quit");
        }
    }
}
