/*
 * Opens PlayerActivity on a player taken from the test server's squad of team 101 and checks the
 * card it fills from the parcelled PlayersBean. The first player of the first position goes in as
 * the PlayerData extra, then the activity is built through setup and the looper runs 100 ms. Each
 * expected text goes through StringUtils.format, as the screen shows it. Emptying the statistics
 * list and opening the activity again checks that the card is hidden.
 */
package com.bellerel.footbagram.ui.activities;

import static com.bellerel.footbagram.TestUsers.idle;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import app.glide.util.StringUtils;

import com.bellerel.footbagram.AppTestRunner;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.Team.TeamPlayer.PlayerStatisticsBean;
import com.bellerel.footbagram.models.Team.TeamPlayer.PlayersBean;
import com.bellerel.footbagram.network.ApiClient;
import com.bellerel.footbagram.network.ApiService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(AppTestRunner.class)
public class PlayerActivityTest {

    private static PlayerActivity open(PlayersBean player) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class);
        intent.putExtra("PlayerData", player);
        PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        // Runs posted work before the views are read.
        idle(100);
        return activity;
    }

    /** The card shows the player from the parcel and his first statistics row; none hides that card. */
    @Test
    public void playerCardShowsProfileAndSeasonStatistics() {
        PlayersBean player = ApiClient.getInstance().getService(ApiService.class).getTeamSquad("101")
                .blockingFirst().getData().getSquad().getPositions().get(0).getPlayers().get(0);
        // Only the first statistics row is expected on the card, giving the minutes, appearances
        // and yellow cards.
        PlayerStatisticsBean season = player.getPlayerStatistics().get(0);
        PlayerActivity activity = open(player);
        assertEquals("رضا زارعی", activity.tvName.getText().toString());
        // Age and height are each the resource label, then two spaces, then the value.
        assertEquals(StringUtils.format(activity.getString(R.string.age) + "  " + player.getAGE()), activity.tvAge.getText().toString());
        assertEquals(StringUtils.format(activity.getString(R.string.height) + "  " + player.getHEIGHT()), activity.tvHeight.getText().toString());
        // The shirt number is a fixed 1 in shown form, which ties this check to this player's data
        // on the server.
        assertEquals(StringUtils.format("۱"), activity.tvNumber.getText().toString());
        assertEquals(StringUtils.format(season.getMINUTES() + " '"), activity.tvTime.getText().toString());
        assertEquals(StringUtils.format(season.getAPPEARENCES()), activity.tvPlayCount.getText().toString());
        assertEquals(StringUtils.format(season.getYELLOWCARDS()), activity.tvYellow.getText().toString());
        assertEquals(View.VISIBLE, activity.cvTwoPart.getVisibility());

        // The same bean, now with an empty list, is parcelled into a new activity; the first
        // activity is left as it was.
        player.setPlayerStatistics(new ArrayList<PlayerStatisticsBean>());
        // With no statistics rows the second card is GONE, taking no space, rather than only
        // INVISIBLE.
        assertEquals(View.GONE, open(player).cvTwoPart.getVisibility());
    }
}
