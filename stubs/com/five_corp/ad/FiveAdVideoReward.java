// Stand-in for the Five ad SDK's FiveAdVideoReward: the project only names it.
package com.five_corp.ad;

public class FiveAdVideoReward {
}
