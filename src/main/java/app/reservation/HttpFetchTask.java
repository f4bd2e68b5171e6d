/*
 * Downloads the body of a URL as text on an AsyncTask background thread. doInBackground opens an
 * HttpURLConnection to the first parameter, reads the response line by line and returns the whole
 * text. A malformed URL or any I/O error prints a stack trace and returns null.
 */
package app.reservation;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class HttpFetchTask extends AsyncTask<String, Void, String> {

    @Override
    public String doInBackground(String... params) {
        HttpURLConnection urlConnection = null;
        BufferedReader reader = null;
        // Stays null unless the whole body is read, so every failure path returns null.
        String stringBuffer = null;
        try {
            //Create a URL object holding our url
            URL url = new URL(params[0]);
            //Create a connection
            urlConnection = (HttpURLConnection) url.openConnection();

            //Connect to our url
            urlConnection.connect();
            // HttpURLConnection throws an IOException here for error statuses such as 404, so
            // those also end in a null result.
            InputStream inputStream = urlConnection.getInputStream();
            reader = new BufferedReader(new InputStreamReader(inputStream));
            StringBuffer buffer = new StringBuffer();
            //Read the response line by line
            String line;
            while ((line = reader.readLine()) != null) {
                // Each line gets a trailing newline, so the result always ends with one, even when
                // the body itself did not.
                buffer.append(line + "\n");
            }
            stringBuffer = buffer.toString();

        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Runs on success and on failure; the null checks cover errors thrown before the
            // connection or the reader existed.
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return stringBuffer;
    }
}
