/*
 * Shows saved PNR history in a list loaded from the content provider and lets the user look up a
 * PNR by typing or picking one. A cursor loader queries every row of the PNR status table and
 * swaps each result into the row adapter. Tapping a row opens the status screen; long-pressing
 * asks to delete that PNR. The text field offers suggestions from the database, and a search from
 * the keyboard, the button or a suggestion passes through the ten-character check before the
 * status screen starts.
 */
package com.evdenia.pnr.sections.pnr.histotory;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.evdenia.pnr.R;
import com.evdenia.pnr.database.TEContract;
import com.evdenia.pnr.sections.TTSuperActivity;
import com.evdenia.pnr.sections.pnr.status.PNRStatusActivity;

import prinotor.androidcommons.AndroidCommonsManager;
import prinotor.androidcommons.customviews.InputFilterMinMax;
import prinotor.androidcommons.customviews.decorators.DividerItemDecoration;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class PNRHistoryActivity extends TTSuperActivity implements LoaderManager.LoaderCallbacks<Cursor>
{

    private static final String TAG = PNRHistoryActivity.class.getSimpleName();
    RecyclerView recyclerView;
    ProgressBar progressBar;
    ImageButton searchButton;
    AutoCompleteTextView pnrInput;

    PNRHistoryRecyclerViewAdapter adapter;

    @Override
    public View getEmptyView()
    {
        // No empty-state view is supplied to the base activity.
        return null;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pnr_history);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("PNR Status");
        // initViews must run before initLoader, because the loader callbacks call swapCursor on
        // adapter, which initViews creates.
        initViews();

        // Loader id 0 with no arguments; onCreateLoader ignores both and always queries the full
        // PNR status table.
        getSupportLoaderManager().initLoader(0, null, this);
        loadBannerAds();
        AndroidCommonsManager.getInstance().getGAManager().trackScreen(getString(R.string.screen_pnr_history));
    }

    private void initViews()
    {


        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        pnrInput = (AutoCompleteTextView) findViewById(R.id.input_pnr);
        // Input is limited through a single InputFilterMinMax built with 10; validatePnr still
        // checks the length on submit.
        InputFilter[] FilterArray = new InputFilter[1];
        FilterArray[0] = new InputFilterMinMax(10);
        pnrInput.setFilters(FilterArray);

        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        searchButton = (ImageButton) findViewById(R.id.button_search);

        recyclerView.setHasFixedSize(true);
        // use a linear layout manager
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);

        // Divider in RecyclerView example
        RecyclerView.ItemDecoration dividerItemDecoration = new DividerItemDecoration(this, 1);
        recyclerView.addItemDecoration(dividerItemDecoration);

        // The adapter starts with no cursor; rows appear once onLoadFinished swaps in the loaded
        // data.
        adapter = new PNRHistoryRecyclerViewAdapter(this, null);
        recyclerView.setAdapter(adapter);

        adapter.setOnRowClickListener(new PNRHistoryRecyclerViewAdapter.OnRowClickListener()
        {
            @Override
            public void onClick(String pnr)
            {
                openPnrStatus(pnr);
            }

            @Override
            public void onLongClick(String pnr)
            {
                confirmDelete(pnr);
            }
        });
        // Suggestions come from PNRSuggestionAdapter, which queries the database off the UI thread
        // and toggles the shared progress bar.
        pnrInput.setAdapter(new PNRSuggestionAdapter(this, pnrInput.getText().toString(), progressBar));

        pnrInput.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l)
            {
                // A picked suggestion is validated again, so a stored value that is not ten
                // characters shows the toast instead of opening.
                String selectedPnr = (String) adapterView.getItemAtPosition(i);
                if (validatePnr(selectedPnr))
                {
                    openPnrStatus(selectedPnr);
                }

            }
        });
        pnrInput.setOnEditorActionListener(new TextView.OnEditorActionListener()
        {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent)
            {
                if (actionId == EditorInfo.IME_ACTION_SEARCH)
                {
                    submitPnr();
                }
                // Returning false leaves the editor action unconsumed, so the keyboard's default
                // handling still runs after submitPnr.
                return false;
            }
        });
        searchButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                submitPnr();
            }
        });
    }

    /**
     * Empty input sets a field error and opens nothing. Otherwise the error is cleared even when
     * validation fails, so an input like "12345" shows only the toast. The keyboard is hidden in
     * both cases.
     */
    final void submitPnr()
    {
        if (pnrInput.getText().toString().length() > 0)
        {
            String pnr = pnrInput.getText().toString();

            if (validatePnr(pnr))
            {
                openPnrStatus(pnr);
            }
            pnrInput.setError(null);
        }
        else
        {
            pnrInput.setError("Please enter PNR");
        }

        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(pnrInput.getWindowToken(), 0);
    }

    private boolean validatePnr(String pnr)
    {
        boolean isValidPNR = true;
        String message = "";
        // A PNR is valid only when non-null and exactly ten characters long; the content is not
        // checked, so "ABCDEFGHIJ" passes while "123456789" fails.
        if (pnr == null || pnr.length() != 10)
        {
            message += "Enter Valid PNR.";
            isValidPNR = false;
        }

        if (!isValidPNR)
        {
            // The toast is shown here, so every caller gets the message without showing its own.
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }

        return isValidPNR;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        boolean isConsumed = false;
        switch (item.getItemId())
        {
            case android.R.id.home:
                onBackPressed();
                isConsumed = true;
                break;
            default:
                isConsumed = super.onOptionsItemSelected(item);
        }
        return isConsumed;
    }

    @Override
    protected void attachBaseContext(Context newBase)
    {
        // Wrapping the base context lets the Calligraphy library apply its fonts to views inflated
        // by this activity.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    final void openPnrStatus(String pnr)
    {
        Intent pnrStatusIntent = new Intent(this, PNRStatusActivity.class);
        // The PNR travels under the extra key "BUNDLE_KEY_PNR", which the receiving screen has to
        // read under that same key.
        pnrStatusIntent.putExtra("BUNDLE_KEY_PNR", pnr);
        startActivity(pnrStatusIntent);
    }

    final void confirmDelete(final String selectedPnr)
    {
        // Tapping outside cannot dismiss the dialog; only DELETE removes rows, and CANCEL, given a
        // null listener, just closes it.
        new AlertDialog.Builder(this).setTitle("CAUTION").setMessage("Are you want to delete PNR (" + selectedPnr + ")?").setCancelable(false).setPositiveButton("DELETE", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialogInterface, int i)
            {
                try
                {
                    // Deletes every row whose pnr column equals the selected value; a failure is
                    // printed and the dialog still closes.
                    getContentResolver().delete(TEContract.PNRStatusEntry.CONTENT_URI, "pnr=?", new String[]{(String) selectedPnr});
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                dialogInterface.dismiss();
            }
        }).setNegativeButton("CANCEL", null).show();
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle arg1)
    {
        // Null projection, selection and sort order load all columns of all rows in the provider's
        // default order.
        return new CursorLoader(this, TEContract.PNRStatusEntry.CONTENT_URI,
                null, null, null, null);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data)
    {
        // Each finished load replaces the adapter's cursor, so the list redraws from the new rows.
        adapter.swapCursor(data);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader)
    {
        // Dropping the cursor when the loader resets keeps the adapter from reading a cursor that
        // is about to be closed.
        adapter.swapCursor(null);
    }
}
