/*
 * Inflates every file in the layout source folder, in name order, with an Activity as context. For
 * layouts whose root carries the data-binding tag, it binds the root and runs the first bind.
 * Failures are collected rather than thrown, so one run reports every broken layout. A second test
 * checks that RecyclerItemAdapter, when binding a row, leaves the row's item as the tile root's
 * tag.
 */
package com.dravano.schoolsns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.dravano.schoolsns.adapterviewlist.base.RecyclerItemAdapter;
import com.dravano.schoolsns.model.CircleEssayDetailModel;
import com.dravano.schoolsns.model.CircleEssayItemModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Every layout of the app inflates, and each data-binding layout binds through DataBindingUtil to
 * its binding class and runs its first bind.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    @Test
    public void everyLayoutInflatesAndBinds() throws Exception {
        // views such as the keyboard-panel layouts need an Activity as their context
        AppCompatActivity context = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(context);
        FrameLayout parent = new FrameLayout(context);
        // The path is relative to the working directory, so the test must be run from the module
        // folder.
        String[] files = new File("src/main/res/layout").list();
        Arrays.sort(files);
        List<String> failed = new ArrayList<>();
        for (String file : files) {
            // The part before the first dot is the resource name; for example, main.xml gives
            // main. That name is looked up as a static field of R.layout by reflection.
            String name = file.substring(0, file.indexOf('.'));
            int id = R.layout.class.getField(name).getInt(null);
            try {
                View root = inflater.inflate(id, parent, false);
                // Data-binding layouts tag their root with layout/<name>_0, so only those are
                // bound.
                if (("layout/" + name + "_0").equals(root.getTag())) {
                    ViewDataBinding binding = DataBindingUtil.bind(root);
                    binding.executePendingBindings();
                }
            } catch (Throwable e) {
                StringWriter trace = new StringWriter();
                e.printStackTrace(new PrintWriter(trace));
                // Keeps only the part of the trace above the first LayoutInflater frame, so each
                // failure shows where inflation went wrong.
                failed.add(name + ": " + trace.toString().split("\n\tat android.view.LayoutInflater")[0]);
            }
        }
        // The assertion message lists each failing layout on its own line.
        assertEquals(String.join("\n", failed), 0, failed.size());
    }

    @Test
    public void aTopicEssayTileTakesTheEssayTheListAdapterHandsIt() {
        // as TopicEssayFragment lists its tiles: RecyclerItemAdapter hands each row its item by BR.item
        AppCompatActivity context = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CircleEssayItemModel essay = new CircleEssayItemModel();
        essay.setQqians(Collections.singletonList(new CircleEssayDetailModel()));
        RecyclerItemAdapter<CircleEssayItemModel> adapter = new RecyclerItemAdapter<>(context,
                Collections.singletonList(essay), R.layout.adapter_topic_classify_essay);
        // The parent is a fresh FrameLayout, and the view type 0 is passed as the adapter's only
        // type.
        RecyclerItemAdapter<CircleEssayItemModel>.ItemViewHolder tile = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(tile, 0);
        // The tag must be the very item instance, not a copy.
        assertSame(essay, tile.itemView.getTag());
    }
}
