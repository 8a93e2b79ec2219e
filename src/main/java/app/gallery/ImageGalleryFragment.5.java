package app.gallery;

public class ImageGalleryFragment extends androidx.fragment.app.o_2 {

    // Remote image URLs
    public final String[] imageUrls4 = {

            "https://66.media.tumblr.com/687b0a877add337bac1e5fa9f4f4e738/tumblr_ppupu01qDx1y9w4fqo1_500.png",
            "https://66.media.tumblr.com/e2d6fe93d6d7089345b164907a04dfe4/tumblr_ppupu01qDx1y9w4fqo2_500.png",
            "https://66.media.tumblr.com/eb8fb7d0e8cdfff53fd9d2bf4b7f3900/tumblr_ppupu01qDx1y9w4fqo3_500.png",
            "https://66.media.tumblr.com/2390a2f841c2c8c57ddb39bff405b830/tumblr_ppupu01qDx1y9w4fqo4_500.png",
            "https://66.media.tumblr.com/572bfa212203798864d6a219804915c5/tumblr_ppupu01qDx1y9w4fqo5_500.png",
            "https://66.media.tumblr.com/3bc205cf654937b4e93f4081ad4908f3/tumblr_ppupu01qDx1y9w4fqo6_500.png",
            "https://66.media.tumblr.com/bccf07bac4a5a36ed7ed4866fedf0acb/tumblr_ppupu01qDx1y9w4fqo7_500.png",
            "https://66.media.tumblr.com/5cb0c7354b3af27528b8ed30f1d11d4c/tumblr_ppupu01qDx1y9w4fqo8_500.png",
            "https://66.media.tumblr.com/07fe339adc60205868d374fe97c51c5c/tumblr_ppupu01qDx1y9w4fqo9_500.png",
            "https://66.media.tumblr.com/e7cdd06c3e9fba82fcf2e9f2a15e1ab9/tumblr_ppupu01qDx1y9w4fqo10_500.png",

            "https://66.media.tumblr.com/08bc05a51c2727c183e505c651424d7d/tumblr_ppupunV70M1y9w4fqo1_500.png",
            "https://66.media.tumblr.com/79cea9f7caeebd4cf59114961d4d0baf/tumblr_ppupunV70M1y9w4fqo2_500.png",
            "https://66.media.tumblr.com/a910ab6327b18638616b1ff23db147d1/tumblr_ppupunV70M1y9w4fqo3_500.png",
            "https://66.media.tumblr.com/7c59398acf2a3bd3c2c4fd2868875dd1/tumblr_ppupunV70M1y9w4fqo4_500.png",
            "https://66.media.tumblr.com/34af75604c5003304bba77e71cea3187/tumblr_ppupunV70M1y9w4fqo5_500.png",
            "https://66.media.tumblr.com/de92d3fdfb9e98d9615af909dd7ecaf0/tumblr_ppupunV70M1y9w4fqo6_500.png",
            "https://66.media.tumblr.com/edebedfb9fc8510befbd7ce9062d93c0/tumblr_ppupunV70M1y9w4fqo7_500.png",
            "https://66.media.tumblr.com/dadc1b80c0f2ec24a20731850fd20c87/tumblr_ppupunV70M1y9w4fqo8_500.png",
            "https://66.media.tumblr.com/10c33644b03cb3c1fbff8919ad109551/tumblr_ppupunV70M1y9w4fqo9_500.png",
            "https://66.media.tumblr.com/98c7e747b5116e02b481a484343188f6/tumblr_ppupunV70M1y9w4fqo10_500.png",

            "https://66.media.tumblr.com/134f4995aaa15cb6e7d217d84d5fc592/tumblr_ppupv6aw4T1y9w4fqo1_500.png",
            "https://66.media.tumblr.com/4bd897935b34946a22e0f3a0b6c21835/tumblr_ppupv6aw4T1y9w4fqo2_500.png",
            "https://66.media.tumblr.com/5f76055f3567d26532ecf27cf9982ba5/tumblr_ppupv6aw4T1y9w4fqo3_500.png",
            "https://66.media.tumblr.com/33fed49c7e164006508ad2111b1d9f91/tumblr_ppupv6aw4T1y9w4fqo4_500.png",
            "https://66.media.tumblr.com/a5e178985817f6d12b560cb3e3b8d683/tumblr_ppupv6aw4T1y9w4fqo5_500.png",
            "https://66.media.tumblr.com/25fec6d07a870f76fdba13a5291f6f13/tumblr_ppupv6aw4T1y9w4fqo6_500.png",
            "https://66.media.tumblr.com/ec8b4c7b733bdcec9267f41e6b256bec/tumblr_ppupv6aw4T1y9w4fqo7_500.png",
            "https://66.media.tumblr.com/526dc42f383d2cac55e32d1a705652b8/tumblr_ppupv6aw4T1y9w4fqo8_500.png",
            "https://66.media.tumblr.com/7a520f4b31315c4ee484f6ad454002bf/tumblr_ppupv6aw4T1y9w4fqo9_500.png",
            "https://66.media.tumblr.com/ba04ba3f7c28a81e761a7ee54adf3cd4/tumblr_ppupv6aw4T1y9w4fqo10_500.png",

            "https://66.media.tumblr.com/2d0fa1a9060a37fe6b701e5031779d12/tumblr_ppupvp3qY01y9w4fqo1_500.png",
            "https://66.media.tumblr.com/d429000b5f7e574baf79a9a11cddd0d4/tumblr_ppupvp3qY01y9w4fqo2_500.png",
            "https://66.media.tumblr.com/bb2fda7d6d103924fa3a3971a84d93a9/tumblr_ppupvp3qY01y9w4fqo3_500.png",
            "https://66.media.tumblr.com/f588e9c2141e717e167444f751edaedf/tumblr_ppupvp3qY01y9w4fqo4_500.png",
            "https://66.media.tumblr.com/da3c15d6e22231b36cdadb8cb2780c0b/tumblr_ppupvp3qY01y9w4fqo5_500.png",
            "https://66.media.tumblr.com/09275330f4fe3c1a2d463e6735a97495/tumblr_ppupvp3qY01y9w4fqo6_500.png",
            "https://66.media.tumblr.com/e38937b7dec90864904b5a989caf5a8a/tumblr_ppupvp3qY01y9w4fqo7_500.png",
            "https://66.media.tumblr.com/89cd16905113bbc7200bcb4891361179/tumblr_ppupvp3qY01y9w4fqo8_500.png",
            "https://66.media.tumblr.com/abdab8f123440af2c81eb0552f33a3a1/tumblr_ppupvp3qY01y9w4fqo9_500.png",
            "https://66.media.tumblr.com/b55773b7ab07542b9c284e55735cd704/tumblr_ppupvp3qY01y9w4fqo10_500.png",

            "https://66.media.tumblr.com/beee9d44c51b421d253c4c7462dbcda5/tumblr_ppupw9uAtW1y9w4fqo1_500.png",
            "https://66.media.tumblr.com/f3814b494e3e39ddd9adc131c5bc2bbb/tumblr_ppupw9uAtW1y9w4fqo2_500.png",
            "https://66.media.tumblr.com/839959bf9f55b342ff93939c81d578b3/tumblr_ppupw9uAtW1y9w4fqo3_500.png",
            "https://66.media.tumblr.com/0e821abf96d08a68e0efd5fa4637800a/tumblr_ppupw9uAtW1y9w4fqo4_500.png",
            "https://66.media.tumblr.com/702993d4682f37dac4727933caee3b09/tumblr_ppupw9uAtW1y9w4fqo5_500.png",
            "https://66.media.tumblr.com/fb3972d5768c5591c04e29b571aea5b5/tumblr_ppupw9uAtW1y9w4fqo6_500.png",
            "https://66.media.tumblr.com/c49d665e2aafac0805c98cf07a00ddd5/tumblr_ppupw9uAtW1y9w4fqo7_500.png",
            "https://66.media.tumblr.com/fc657749aa075ac7f51a00c107b948b3/tumblr_ppupw9uAtW1y9w4fqo8_500.png",
            "https://66.media.tumblr.com/726ee23cb3da2bc15e17df8fa30fdfc9/tumblr_ppupw9uAtW1y9w4fqo9_500.png",
            "https://66.media.tumblr.com/fb71ae0c0550980e2fbc65ad46951128/tumblr_ppupw9uAtW1y9w4fqo10_500.png",

            "https://66.media.tumblr.com/3542b9b38b5e952728a4c30b44f30268/tumblr_ppupwwpYFD1y9w4fqo1_500.png",
            "https://66.media.tumblr.com/7c55dac2e34b008595bf761134ae8064/tumblr_ppupwwpYFD1y9w4fqo2_500.png",
            "https://66.media.tumblr.com/5fc42286e73919cc5440ec974c65dfdf/tumblr_ppupwwpYFD1y9w4fqo3_500.png",
            "https://66.media.tumblr.com/9f54eab03926be1856a881c8bb1a5878/tumblr_ppupwwpYFD1y9w4fqo4_500.png",
            "https://66.media.tumblr.com/1a6c9e6e39cf08ea822190a6cae2c007/tumblr_ppupwwpYFD1y9w4fqo5_500.png",
            "https://66.media.tumblr.com/30ae84104ab2bcdcf59dca2dbca3cd5b/tumblr_ppupwwpYFD1y9w4fqo6_500.png",
            "https://66.media.tumblr.com/4032bbd810f2f72b3044e0e13236a23a/tumblr_ppupwwpYFD1y9w4fqo7_500.png",
            "https://66.media.tumblr.com/f1e501241ad76bbfd3d9cfa6e5d2aee5/tumblr_ppupwwpYFD1y9w4fqo8_500.png",
            "https://66.media.tumblr.com/a11c77a8e1c49a4a8f36e2ef16d0df2e/tumblr_ppupwwpYFD1y9w4fqo9_500.png",
            "https://66.media.tumblr.com/e7c47b417d6ce363c98cb00c3d07149a/tumblr_ppupwwpYFD1y9w4fqo10_500.png",

            "https://66.media.tumblr.com/e507515e37db386b1541a251331fa05d/tumblr_ppupxqQKvt1y9w4fqo1_500.png",
            "https://66.media.tumblr.com/ae2e94b60665a1ea2ea2e48bf401ff55/tumblr_ppupxqQKvt1y9w4fqo2_500.png",
            "https://66.media.tumblr.com/cecd4c8d32f2464b5a85f7ead43c471e/tumblr_ppupxqQKvt1y9w4fqo3_500.png",
            "https://66.media.tumblr.com/11aeda13b59e27e38fc9dd41cc3c9173/tumblr_ppupxqQKvt1y9w4fqo4_500.png",
            "https://66.media.tumblr.com/68d54db3026734477a477db554c28bad/tumblr_ppupxqQKvt1y9w4fqo5_500.png",
            "https://66.media.tumblr.com/f0efccc11096c07396740704345e689f/tumblr_ppupxqQKvt1y9w4fqo6_500.png",
            "https://66.media.tumblr.com/aa7c18a2ac02974c10a9c9c10ce32a4f/tumblr_ppupxqQKvt1y9w4fqo7_500.png",
            "https://66.media.tumblr.com/0c0be08aa75778701c6ec428e3609bc0/tumblr_ppupxqQKvt1y9w4fqo8_500.png",
            "https://66.media.tumblr.com/75483f706aae2a4b8db23d65fd64f8c3/tumblr_ppupxqQKvt1y9w4fqo9_500.png",
            "https://66.media.tumblr.com/c179c88cd13a5326aba003ba119d47f4/tumblr_ppupxqQKvt1y9w4fqo10_500.png",

            "https://66.media.tumblr.com/e0aa0a6ceb6ae5bc7447109c3a14883c/tumblr_ppupyfmzF61y9w4fqo1_500.png",
            "https://66.media.tumblr.com/f7a575ac14dfe93465aa2ae591a0e853/tumblr_ppupyfmzF61y9w4fqo2_500.png",
            "https://66.media.tumblr.com/730aec9a6425ef966206770c79776abd/tumblr_ppupyfmzF61y9w4fqo3_500.png",
            "https://66.media.tumblr.com/704926bd9a223dea8be92cc11683e635/tumblr_ppupyfmzF61y9w4fqo4_500.png",
            "https://66.media.tumblr.com/751a685d5882b6f65d4a6cf40267a213/tumblr_ppupyfmzF61y9w4fqo5_500.png",
            "https://66.media.tumblr.com/6a9038a2ac4bdba3d0d7e6d2f839b071/tumblr_ppupyfmzF61y9w4fqo6_500.png",
            "https://66.media.tumblr.com/6fab75310d2ec692bd424acc7238b30e/tumblr_ppupyfmzF61y9w4fqo7_500.png",
            "https://66.media.tumblr.com/92a363952f55b416fabc025ac7a475f6/tumblr_ppupyfmzF61y9w4fqo8_500.png",
            "https://66.media.tumblr.com/73fc8b3c922252f587c8d81d03c12c51/tumblr_ppupyfmzF61y9w4fqo9_500.png",
            "https://66.media.tumblr.com/e3fd707ec5df4029b46e65a7a3b64b0a/tumblr_ppupyfmzF61y9w4fqo10_500.png",

            "https://66.media.tumblr.com/66e88bbe88c40b3ea4855c61a2556f30/tumblr_ppupyvOzil1y9w4fqo1_500.png",
            "https://66.media.tumblr.com/988c37e162d18b082f08e8f4761f97e8/tumblr_ppupyvOzil1y9w4fqo2_500.png",
            "https://66.media.tumblr.com/94dac14db784f70c81a154aedfff55dc/tumblr_ppupyvOzil1y9w4fqo3_500.png",
            "https://66.media.tumblr.com/db191a65a4bcfc60b9704a16caad3f17/tumblr_ppupyvOzil1y9w4fqo4_500.png",
            "https://66.media.tumblr.com/a862c3906b56fdc79a157988f7cc3950/tumblr_ppupyvOzil1y9w4fqo5_500.png"

    };

}
